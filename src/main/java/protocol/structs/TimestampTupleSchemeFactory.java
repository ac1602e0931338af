package protocol.structs;

/**
 * Each call builds a new tuple scheme; nothing is shared between callers.
 */
class TimestampTupleSchemeFactory implements SchemeFactory {

    public TimestampTupleScheme newScheme() {
        return new TimestampTupleScheme();
    }

    @Override
    public Scheme getScheme() {
        return newScheme();
    }
}
