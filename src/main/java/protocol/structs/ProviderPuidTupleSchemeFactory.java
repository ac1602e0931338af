package protocol.structs;

/**
 * Each call builds a new tuple scheme; nothing is shared between callers.
 */
class ProviderPuidTupleSchemeFactory implements SchemeFactory {

    public ProviderPuidTupleScheme newScheme() {
        return new ProviderPuidTupleScheme();
    }

    @Override
    public Scheme getScheme() {
        return newScheme();
    }
}
