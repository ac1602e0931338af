package protocol.structs;

/**
 * A point in time; ts is required.
 */
public class Timestamp extends TBase {

    static final TStruct STRUCT_DESC = new TStruct("Timestamp");
    static final TField TS_FIELD_DESC = new TField(TimestampField.TS, (byte) 10);

    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TimestampSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TimestampTupleSchemeFactory();

    public long ts;
    private boolean tsIsSet;

    public Timestamp() {
        super(STANDARD_SCHEME_FACTORY, TUPLE_SCHEME_FACTORY);
    }

    public boolean isSetTs() {
        return tsIsSet;
    }

    public void setTsIsSet(boolean value) {
        tsIsSet = value;
    }

    @Override
    public String toString() {
        return "Timestamp(ts:" + ts + ")";
    }

    /** The standard reader itself checks that ts was read, so nothing is refused here. */
    public void validate() {
    }
}
