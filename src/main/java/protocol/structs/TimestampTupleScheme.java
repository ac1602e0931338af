/*
 * Compact tuple form of the timestamp struct: just the i64 ts value, with no field header or
 * presence byte, because ts is required. The writer and the reader must agree on this exact
 * layout.
 */
package protocol.structs;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class TimestampTupleScheme extends TupleScheme {

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
        writeFields(prot, (Timestamp) struct);
    }

    public void writeFields(TProtocol prot, Timestamp struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        oprot.writeI64(struct.ts);
    }

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
        readFields(prot, (Timestamp) struct);
    }

    public void readFields(TProtocol prot, Timestamp struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        struct.ts = iprot.readI64();
        // Always marked as set, since in this form the value is always present.
        struct.setTsIsSet(true);
    }
}
