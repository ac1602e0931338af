package protocol.structs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Binary protocol over a stream. A field header is its type byte and its i16 id, and type 0 ends a
 * struct; a string is its i32 byte length and its UTF-8 bytes; integers are big-endian.
 */
public class TProtocol {

    private final DataInputStream in;
    private final DataOutputStream out;

    /** Either stream may be null where the protocol only reads or only writes. */
    public TProtocol(InputStream in, OutputStream out) {
        this.in = in == null ? null : new DataInputStream(in);
        this.out = out == null ? null : new DataOutputStream(out);
    }

    private static ProtocolException failed(IOException e) {
        return new ProtocolException(e.toString(), e);
    }

    public void writeStructBegin(TStruct struct) {
    }

    public void writeStructEnd() {
    }

    public void writeFieldBegin(TField field) throws ProtocolException {
        try {
            out.writeByte(field.type);
            out.writeShort(field.id);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() throws ProtocolException {
        writeByte((byte) 0);
    }

    public void writeByte(byte value) throws ProtocolException {
        try {
            out.writeByte(value);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void writeI64(long value) throws ProtocolException {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void writeString(String value) throws ProtocolException {
        try {
            byte[] bytes = value.getBytes("UTF-8");
            out.writeInt(bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void readStructBegin() {
    }

    public void readStructEnd() {
    }

    /** The stop that ends a struct comes back as a field of type 0. */
    public TField readFieldBegin() throws ProtocolException {
        byte type = readByte();
        return new TField("", type, type == 0 ? 0 : readI16());
    }

    public void readFieldEnd() {
    }

    public byte readByte() throws ProtocolException {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public short readI16() throws ProtocolException {
        try {
            return in.readShort();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public int readI32() throws ProtocolException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public long readI64() throws ProtocolException {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public String readString() throws ProtocolException {
        try {
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            throw failed(e);
        }
    }
}
