package protocol.structs;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the same values as TProtocol; records on it use their tuple scheme, which writes no field
 * headers and reads by position.
 */
public class TupleProtocol extends TProtocol {

    public TupleProtocol(InputStream in, OutputStream out) {
        super(in, out);
    }
}
