package protocol.structs;

/**
 * A provider and the user's id with it. Either may be left out.
 */
public class ProviderPuid extends TBase {

    static final TStruct STRUCT_DESC = new TStruct("ProviderPuid");
    static final TField PROVIDER_FIELD_DESC = new TField(ProviderPuidField.PROVIDER, (byte) 11);
    static final TField PUID_FIELD_DESC = new TField(ProviderPuidField.PUID, (byte) 11);

    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ProviderPuidSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ProviderPuidTupleSchemeFactory();

    public String provider;
    public String puid;

    public ProviderPuid() {
        super(STANDARD_SCHEME_FACTORY, TUPLE_SCHEME_FACTORY);
    }

    /** A string field is set while it is not null. */
    public void setProviderIsSet(boolean value) {
        if (!value) {
            provider = null;
        }
    }

    public void setPuidIsSet(boolean value) {
        if (!value) {
            puid = null;
        }
    }

    /** No field is required, so nothing is refused. */
    public void validate() {
    }
}
