package protocol.structs;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Creates a new tuple scheme for the timestamp struct each time one is requested.
 */
class TimestampTupleSchemeFactory implements SchemeFactory {

    public TimestampTupleScheme newScheme() {
        return new TimestampTupleScheme();
    }

    @Override
    public IScheme getScheme() {
        return newScheme();
    }
}
