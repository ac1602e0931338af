package protocol.structs;

/**
 * The positional form, on a TupleProtocol: the values in the order of the record's fields, after a
 * presence byte where fields may be left out.
 */
public abstract class TupleScheme implements Scheme {
}
