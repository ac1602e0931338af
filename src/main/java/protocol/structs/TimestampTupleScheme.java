package protocol.structs;

/**
 * Positional encoding: ts is written with no field header or stop marker, so writer and reader
 * must keep the same order.
 */
class TimestampTupleScheme extends TupleScheme {

    @Override
    public void write(TProtocol prot, TBase struct) throws SchemeException {
        writeFields(prot, (Timestamp) struct);
    }

    public void writeFields(TProtocol prot, Timestamp struct) throws SchemeException {
        TupleProtocol oprot = (TupleProtocol) prot;
        oprot.writeI64(struct.ts);
    }

    @Override
    public void read(TProtocol prot, TBase struct) throws SchemeException {
        readFields(prot, (Timestamp) struct);
    }

    /**
     * No validate call here; reading always marks ts as set.
     */
    public void readFields(TProtocol prot, Timestamp struct) throws SchemeException {
        TupleProtocol iprot = (TupleProtocol) prot;
        struct.ts = iprot.readI64();
        struct.setTsIsSet(true);
    }
}
