package protocol.structs;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class ProviderPuidTupleScheme extends TupleScheme {

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
        writeFields(prot, (ProviderPuid) struct);
    }

    /**
     * A presence byte (bit 0 provider, bit 1 puid), then the strings that are not null, in order.
     * provider must stay before puid to match readFields.
     */
    public void writeFields(TProtocol prot, ProviderPuid struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        oprot.writeByte((byte) ((struct.provider != null ? 1 : 0) | (struct.puid != null ? 2 : 0)));
        if (struct.provider != null) {
            oprot.writeString(struct.provider);
        }
        if (struct.puid != null) {
            oprot.writeString(struct.puid);
        }
    }

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
        readFields(prot, (ProviderPuid) struct);
    }

    /**
     * Only the fields that the presence byte marks are read and set, as in the standard scheme.
     */
    public void readFields(TProtocol prot, ProviderPuid struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        byte present = iprot.readByte();
        if ((present & 1) != 0) {
            struct.provider = iprot.readString();
            struct.setProviderIsSet(true);
        }
        if ((present & 2) != 0) {
            struct.puid = iprot.readString();
            struct.setPuidIsSet(true);
        }
    }
}
