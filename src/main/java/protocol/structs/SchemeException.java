package protocol.structs;

/**
 * Raised by a scheme when a record can't be read or written in its form.
 */
public class SchemeException extends TException {

    public SchemeException(String message, Throwable cause) {
        super(message, cause);
    }
}
