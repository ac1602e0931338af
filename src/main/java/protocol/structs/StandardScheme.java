package protocol.structs;

/**
 * The field-tagged form: each field goes with its header, and a stop ends the record.
 */
public abstract class StandardScheme implements Scheme {
}
