/*
 * Reads and writes the timestamp struct in Thrift's tagged form. Reading scans fields until STOP,
 * keeps an i64 under id 1, skips everything else, and fails if ts never arrived. Writing always
 * emits ts, because it is required and a long cannot be null.
 */
package protocol.structs;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.StandardScheme;

class TimestampStandardScheme extends StandardScheme {

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
        writeFields(prot, (Timestamp) struct);
    }

    public void readFields(TProtocol prot, Timestamp struct) throws TException {
        prot.readStructBegin();
        while (true) {
            TField schemeField = prot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // TS
                    // A ts with the wrong type is skipped, which then triggers the missing-field
                    // error below.
                    if (schemeField.type == TType.I64) {
                        struct.ts = prot.readI64();
                        struct.setTsIsSet(true);
                    } else {
                        TProtocolUtil.skip(prot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped whole, so reading resumes at the next field.
                default:
                    TProtocolUtil.skip(prot, schemeField.type);
            }
            prot.readFieldEnd();
        }
        prot.readStructEnd();

        // ts is required
        if (!struct.isSetTs()) {
            // For example, a struct that holds only a STOP field ends here with an exception,
            // rather than reading as ts 0.
            throw new TProtocolException("Required field 'ts' was not found in serialized data! Struct: " + struct.toString());
        }
        struct.validate();
    }

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
        readFields(prot, (Timestamp) struct);
    }

    public void writeFields(TProtocol prot, Timestamp struct) throws TException {
        // Validation comes before writing, so nothing is emitted for a struct that fails it.
        struct.validate();

        prot.writeStructBegin(Timestamp.STRUCT_DESC);
        prot.writeFieldBegin(Timestamp.TS_FIELD_DESC);
        prot.writeI64(struct.ts);
        prot.writeFieldEnd();
        prot.writeFieldStop();
        prot.writeStructEnd();
    }

}
