package protocol.structs;

/**
 * A field header: the field's name, its value's type and its wire id. Type 0 ends a struct.
 */
public class TField {

    public final String name;
    public final byte type;
    public final short id;

    public TField(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public TField(TFieldIdEnum field, byte type) {
        this(field.getFieldName(), type, field.getThriftFieldId());
    }
}
