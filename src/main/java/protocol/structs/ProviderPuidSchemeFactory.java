package protocol.structs;

/**
 * Each call builds a new standard scheme; nothing is shared between callers.
 */
class ProviderPuidSchemeFactory implements SchemeFactory {

    public ProviderPuidStandardScheme newScheme() {
        return new ProviderPuidStandardScheme();
    }

    @Override
    public Scheme getScheme() {
        return newScheme();
    }
}
