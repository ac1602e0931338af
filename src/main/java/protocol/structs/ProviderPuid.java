/*
 * Holds two optional strings as a Thrift record, where a field counts as present exactly when it
 * is not null. Reading and writing go through a scheme picked per call from the protocol: the
 * tuple scheme for a tuple protocol, the standard one otherwise. The generic accessors map
 * ProviderPuidField constants onto the two public fields, and compareTo orders records with
 * left-out fields first.
 */
package protocol.structs;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.TupleScheme;

/**
 * A provider and the user's id with it. Either may be left out.
 */
public class ProviderPuid implements TBase<ProviderPuid, ProviderPuidField> {

    /**
     * Wire descriptors: the struct's name, then each field's name, id and STRING type, taken from
     * ProviderPuidField.
     */
    static final TStruct STRUCT_DESC = new TStruct("ProviderPuid");
    static final TField PROVIDER_FIELD_DESC = new TField(ProviderPuidField.PROVIDER.getFieldName(), TType.STRING,
            ProviderPuidField.PROVIDER.getThriftFieldId());
    static final TField PUID_FIELD_DESC = new TField(ProviderPuidField.PUID.getFieldName(), TType.STRING,
            ProviderPuidField.PUID.getThriftFieldId());

    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ProviderPuidSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ProviderPuidTupleSchemeFactory();

    public String provider;
    public String puid;

    /** A string field is set while it is not null. */
    public void setProviderIsSet(boolean value) {
        // Passing true changes nothing; a field becomes set only by giving it a value.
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

    /** The tuple scheme on a TTupleProtocol, else the standard one. */
    private static IScheme<ProviderPuid> scheme(TProtocol prot) {
        return (TupleScheme.class.equals(prot.getScheme()) ? TUPLE_SCHEME_FACTORY : STANDARD_SCHEME_FACTORY).getScheme();
    }

    @Override
    public void read(TProtocol prot) throws TException {
        scheme(prot).read(prot, this);
    }

    @Override
    public void write(TProtocol prot) throws TException {
        scheme(prot).write(prot, this);
    }

    @Override
    public ProviderPuidField fieldForId(int fieldId) {
        // Linear search over the constants; an unknown id gives null.
        for (ProviderPuidField field : ProviderPuidField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public boolean isSet(ProviderPuidField field) {
        return getFieldValue(field) != null;
    }

    @Override
    public Object getFieldValue(ProviderPuidField field) {
        // Any field other than PROVIDER, null included, reads puid.
        return field == ProviderPuidField.PROVIDER ? provider : puid;
    }

    @Override
    public void setFieldValue(ProviderPuidField field, Object value) {
        if (field == ProviderPuidField.PROVIDER) {
            // value must be a String or null, or the cast throws ClassCastException.
            provider = (String) value;
        } else {
            puid = (String) value;
        }
    }

    @Override
    public ProviderPuid deepCopy() {
        ProviderPuid copy = new ProviderPuid();
        // Strings are immutable, so sharing the references makes a full copy.
        copy.provider = provider;
        copy.puid = puid;
        return copy;
    }

    @Override
    public void clear() {
        provider = null;
        puid = null;
    }

    /** By provider, then by puid; a field left out comes first. */
    @Override
    public int compareTo(ProviderPuid other) {
        int byProvider = compare(provider, other.provider);
        return byProvider != 0 ? byProvider : compare(puid, other.puid);
    }

    private static int compare(String a, String b) {
        if (a == null || b == null) {
            // With a null on either side only presence counts: null against "a" gives 0 - 1 = -1,
            // "a" against null gives 1, and two nulls give 0.
            return (a == null ? 0 : 1) - (b == null ? 0 : 1);
        }
        return a.compareTo(b);
    }
}
