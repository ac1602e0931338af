/*
 * Creates a new standard, field-tagged scheme for the timestamp struct each time one is requested.
 */
package protocol.structs;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class TimestampSchemeFactory implements SchemeFactory {

    public TimestampStandardScheme newScheme() {
        return new TimestampStandardScheme();
    }

    @Override
    public IScheme getScheme() {
        return newScheme();
    }
}
