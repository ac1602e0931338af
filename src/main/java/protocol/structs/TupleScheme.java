package protocol.structs;

/**
 * The positional form, on a TupleProtocol: the values alone, in the order of the record's fields.
 */
public abstract class TupleScheme implements Scheme {
}
