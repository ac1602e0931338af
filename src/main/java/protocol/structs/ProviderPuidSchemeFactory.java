/*
 * Hands out a new standard, field-tagged scheme for the provider/puid struct on each call.
 */
package protocol.structs;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class ProviderPuidSchemeFactory implements SchemeFactory {

    public ProviderPuidStandardScheme newScheme() {
        return new ProviderPuidStandardScheme();
    }

    @Override
    public IScheme getScheme() {
        return newScheme();
    }
}
