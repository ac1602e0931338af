package protocol.structs;

/**
 * Raised when the bytes on a protocol don't hold what the record needs, or the stream fails.
 */
public class ProtocolException extends SchemeException {

    public ProtocolException(String message) {
        super(message, null);
    }

    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
