package protocol.structs;

public final class ProtocolUtil {

    /**
     * Consumes one value of the type that a field header names, so that reading goes on with the
     * next field. A map is its key type byte, its value type byte, its i32 size and its entries; a
     * set or list is its element type byte, its i32 size and its elements.
     */
    public static void skip(TProtocol prot, byte type) throws TException {
        switch (type) {
            case 2: // bool
            case 3: // byte
                prot.readByte();
                break;
            case 4: // double, eight bytes like an i64
            case 10: // i64
                prot.readI64();
                break;
            case 6: // i16
                prot.readI16();
                break;
            case 8: // i32
                prot.readI32();
                break;
            case 11: // string
                prot.readString();
                break;
            case 12: // struct
                for (TField field = prot.readFieldBegin(); field.type != 0; field = prot.readFieldBegin()) {
                    skip(prot, field.type);
                }
                break;
            case 13: { // map
                byte keyType = prot.readByte();
                byte valueType = prot.readByte();
                for (int i = prot.readI32(); i > 0; i--) {
                    skip(prot, keyType);
                    skip(prot, valueType);
                }
                break;
            }
            case 14: // set
            case 15: { // list
                byte elementType = prot.readByte();
                for (int i = prot.readI32(); i > 0; i--) {
                    skip(prot, elementType);
                }
                break;
            }
            default:
                throw new ProtocolException("Unknown field type " + type);
        }
    }
}
