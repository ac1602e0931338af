package protocol.structs;

/**
 * One form in which a record is read from and written to a protocol.
 */
public interface Scheme {

    void read(TProtocol prot, TBase struct) throws TException;

    void write(TProtocol prot, TBase struct) throws TException;
}
