package protocol.structs;

/**
 * A record's descriptor.
 */
public class TStruct {

    public final String name;

    public TStruct(String name) {
        this.name = name;
    }
}
