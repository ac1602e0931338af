/*
 * Returns a new tuple scheme for the provider/puid struct on each call; that compact form is led
 * by a presence byte.
 */
package protocol.structs;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class ProviderPuidTupleSchemeFactory implements SchemeFactory {

    public ProviderPuidTupleScheme newScheme() {
        return new ProviderPuidTupleScheme();
    }

    @Override
    public IScheme getScheme() {
        return newScheme();
    }
}
