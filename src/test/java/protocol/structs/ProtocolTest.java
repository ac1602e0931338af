/*
 * Serializes ProviderPuid and Timestamp with Thrift's binary and tuple protocols and reads them
 * back. It checks exact bytes, round trips in both forms, the standard reader's skipping of
 * unknown or mistyped fields and its refusal of a Timestamp without ts. write and read differ only
 * in the factory form picks, so each check runs in either form.
 */
package protocol.structs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;
import org.junit.Test;

public class ProtocolTest {

    private static TProtocolFactory form(boolean tuple) {
        return tuple ? new TTupleProtocol.Factory() : new TBinaryProtocol.Factory();
    }

    private static byte[] write(TBase<?, ?> record, boolean tuple) throws Exception {
        return new TSerializer(form(tuple)).serialize(record);
    }

    /**
     * Fills the given record and returns it, so a fresh instance can be read into and checked in
     * one expression.
     */
    private static <T extends TBase<?, ?>> T read(T record, byte[] bytes, boolean tuple) throws Exception {
        new TDeserializer(form(tuple)).deserialize(record, bytes);
        return record;
    }

    @Test
    public void recordsReadBackInBothForms() throws Exception {
        Timestamp timestamp = new Timestamp();
        timestamp.ts = 0x0102030405060708L;
        // Pins the exact standard encoding, written after assigning ts alone, without setTsIsSet.
        assertArrayEquals(new byte[] {10, 0, 1, 1, 2, 3, 4, 5, 6, 7, 8, 0}, write(timestamp, false));

        ProviderPuid ids = new ProviderPuid();
        // A non-ASCII provider checks that strings survive the byte encoding in both forms.
        ids.provider = "wéibo";
        ids.puid = "42";
        // the tuple form opens with its presence byte: both fields
        assertEquals(3, write(ids, true)[0]);
        for (boolean tuple : new boolean[] {false, true}) {
            Timestamp readTimestamp = read(new Timestamp(), write(timestamp, tuple), tuple);
            assertEquals(timestamp.ts, readTimestamp.ts);
            // The flag is set on the fresh record by the read itself.
            assertTrue(readTimestamp.isSetTs());
            ProviderPuid readIds = read(new ProviderPuid(), write(ids, tuple), tuple);
            assertEquals("wéibo", readIds.provider);
            assertEquals("42", readIds.puid);
        }
        // A left-out puid must come back as null in both forms.
        ids.puid = null;
        for (boolean tuple : new boolean[] {false, true}) {
            ProviderPuid readIds = read(new ProviderPuid(), write(ids, tuple), tuple);
            assertEquals("wéibo", readIds.provider);
            assertNull(readIds.puid);
        }
    }

    @Test
    public void standardReaderSkipsUnknownAndMistypedFields() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // id 9, a list of one struct that holds an i32 and a map of one string to a double
        out.writeByte(15); out.writeShort(9); out.writeByte(12); out.writeInt(1);
        out.writeByte(8); out.writeShort(1); out.writeInt(7);
        out.writeByte(13); out.writeShort(2); out.writeByte(11); out.writeByte(4); out.writeInt(1);
        out.writeInt(1); out.writeByte('k'); out.writeDouble(1.5);
        out.writeByte(0);
        // provider as an i64, then puid as it should be
        out.writeByte(10); out.writeShort(1); out.writeLong(5);
        out.writeByte(11); out.writeShort(2); out.writeInt(1); out.writeByte('p');
        out.writeByte(0);

        // Only a skip that consumes the whole nested value leaves the reader at the next field
        // header, so puid comes out as "p".
        ProviderPuid ids = read(new ProviderPuid(), bytes.toByteArray(), false);
        // A field with the right id but the wrong type is skipped, not converted.
        assertNull(ids.provider);
        assertEquals("p", ids.puid);
    }

    @Test
    public void timestampWithoutTsIsRefused() {
        // ts as an i32 is skipped, so ts is absent
        byte[] mistyped = {8, 0, 1, 0, 0, 0, 7, 0};
        assertThrows(TProtocolException.class, () -> read(new Timestamp(), mistyped, false));
        // A struct with no fields at all is refused the same way.
        assertThrows(TProtocolException.class, () -> read(new Timestamp(), new byte[] {0}, false));
    }
}
