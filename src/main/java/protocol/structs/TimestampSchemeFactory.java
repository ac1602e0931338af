package protocol.structs;

/**
 * Each call builds a new standard scheme; nothing is shared between callers.
 */
class TimestampSchemeFactory implements SchemeFactory {

    public TimestampStandardScheme newScheme() {
        return new TimestampStandardScheme();
    }

    @Override
    public Scheme getScheme() {
        return newScheme();
    }
}
