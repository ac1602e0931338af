/*
 * Holds one required i64 Thrift field, ts, with a separate flag that records whether ts was given,
 * since 0 is itself a valid time. The tuple or standard scheme is picked per protocol, and isSet,
 * clear and compareTo all go through the flag rather than the value.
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
 * A point in time; ts is required.
 */
public class Timestamp implements TBase<Timestamp, TimestampField> {

    static final TStruct STRUCT_DESC = new TStruct("Timestamp");
    static final TField TS_FIELD_DESC = new TField(TimestampField.TS.getFieldName(), TType.I64,
            TimestampField.TS.getThriftFieldId());

    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TimestampSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TimestampTupleSchemeFactory();

    /**
     * Assigning ts directly leaves tsIsSet unchanged; within this class only setTsIsSet,
     * setFieldValue and clear move the flag.
     */
    public long ts;
    private boolean tsIsSet;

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

    /** The tuple scheme on a TTupleProtocol, else the standard one. */
    private static IScheme<Timestamp> scheme(TProtocol prot) {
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
    public TimestampField fieldForId(int fieldId) {
        return fieldId == TimestampField.TS.getThriftFieldId() ? TimestampField.TS : null;
    }

    @Override
    public boolean isSet(TimestampField field) {
        // The argument is ignored, since there is only one field.
        return tsIsSet;
    }

    @Override
    public Object getFieldValue(TimestampField field) {
        // Gives the boxed ts whether or not it is set.
        return ts;
    }

    @Override
    public void setFieldValue(TimestampField field, Object value) {
        tsIsSet = value != null;
        // value must be a Long, so an Integer fails the cast; null unsets ts and zeroes it.
        ts = tsIsSet ? (Long) value : 0;
    }

    @Override
    public Timestamp deepCopy() {
        Timestamp copy = new Timestamp();
        copy.ts = ts;
        copy.tsIsSet = tsIsSet;
        return copy;
    }

    @Override
    public void clear() {
        setFieldValue(TimestampField.TS, null);
    }

    /** An unset ts comes first. */
    @Override
    public int compareTo(Timestamp other) {
        if (tsIsSet != other.tsIsSet) {
            // An unset ts against a set one gives -1 whatever the values.
            return tsIsSet ? 1 : -1;
        }
        // Compares with < and == instead of subtracting, which could overflow: Long.MIN_VALUE
        // against 1 still gives -1.
        return ts < other.ts ? -1 : (ts == other.ts ? 0 : 1);
    }
}
