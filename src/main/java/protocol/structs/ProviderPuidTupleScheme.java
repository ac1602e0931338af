package protocol.structs;

class ProviderPuidTupleScheme extends TupleScheme {

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
        writeFields(prot, (ProviderPuid) struct);
    }

    /**
     * Both strings go out in order with no presence flags. provider must stay before puid to match
     * readFields.
     */
    public void writeFields(TProtocol prot, ProviderPuid struct) throws TException {
        TupleProtocol oprot = (TupleProtocol) prot;
        oprot.writeString(struct.provider);
        oprot.writeString(struct.puid);
    }

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
        readFields(prot, (ProviderPuid) struct);
    }

    /**
     * Both fields are always marked set, even though the standard scheme can leave either one out.
     */
    public void readFields(TProtocol prot, ProviderPuid struct) throws TException {
        TupleProtocol iprot = (TupleProtocol) prot;
        struct.provider = iprot.readString();
        struct.setProviderIsSet(true);
        struct.puid = iprot.readString();
        struct.setPuidIsSet(true);
    }
}
