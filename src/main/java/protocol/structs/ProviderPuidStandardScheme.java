/*
 * Reads and writes the provider/puid struct in Thrift's tagged form, where each field carries its
 * own id and type. Reading loops over fields until STOP, storing strings for ids 1 and 2 and
 * skipping everything else, then validates. Writing validates first and emits only the fields that
 * are not null, in id order, followed by a stop marker.
 */
package protocol.structs;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.StandardScheme;

class ProviderPuidStandardScheme extends StandardScheme {

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
        writeFields(prot, (ProviderPuid) struct);
    }

    public void readFields(TProtocol prot, ProviderPuid struct) throws TException {
        prot.readStructBegin();
        while (true) {
            TField schemeField = prot.readFieldBegin();
            // A STOP field marks the end of the struct; it is the only way out of this loop.
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // PROVIDER
                    // A known id with an unexpected type is skipped rather than read, so that
                    // field stays unset.
                    if (schemeField.type == TType.STRING) {
                        struct.provider = prot.readString();
                        struct.setProviderIsSet(true);
                    } else {
                        TProtocolUtil.skip(prot, schemeField.type);
                    }
                    break;
                case 2: // PUID
                    if (schemeField.type == TType.STRING) {
                        struct.puid = prot.readString();
                        struct.setPuidIsSet(true);
                    } else {
                        TProtocolUtil.skip(prot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped whole, so the next readFieldBegin starts at the
                // following field.
                default:
                    TProtocolUtil.skip(prot, schemeField.type);
            }
            prot.readFieldEnd();
        }
        prot.readStructEnd();

        // Validation runs only after every field has been read; no field here is checked for
        // presence first.
        struct.validate();
    }

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
        readFields(prot, (ProviderPuid) struct);
    }

    public void writeFields(TProtocol prot, ProviderPuid struct) throws TException {
        // Validates before anything is written, so a struct that fails puts nothing on the
        // protocol.
        struct.validate();

        prot.writeStructBegin(ProviderPuid.STRUCT_DESC);
        // A null field is left out entirely, and a reader then leaves it unset.
        if (struct.provider != null) {
            prot.writeFieldBegin(ProviderPuid.PROVIDER_FIELD_DESC);
            prot.writeString(struct.provider);
            prot.writeFieldEnd();
        }
        if (struct.puid != null) {
            prot.writeFieldBegin(ProviderPuid.PUID_FIELD_DESC);
            prot.writeString(struct.puid);
            prot.writeFieldEnd();
        }
        // The stop marker ends the field list that readFields loops over.
        prot.writeFieldStop();
        prot.writeStructEnd();
    }

}
