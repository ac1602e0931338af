package protocol.structs;

/**
 * Raised when a record can't be read or written.
 */
public class TException extends Exception {

    public TException(String message, Throwable cause) {
        super(message, cause);
    }
}
