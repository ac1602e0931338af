package protocol.structs;

/**
 * A record's field: its wire id and its name.
 */
public interface TFieldIdEnum {

    short getThriftFieldId();

    String getFieldName();
}
