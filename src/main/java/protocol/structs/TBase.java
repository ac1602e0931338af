package protocol.structs;

/**
 * A record that reads and writes itself through its schemes: the tuple scheme on a TupleProtocol,
 * else the standard one.
 */
public abstract class TBase {

    private final SchemeFactory standardSchemeFactory;
    private final SchemeFactory tupleSchemeFactory;

    TBase(SchemeFactory standardSchemeFactory, SchemeFactory tupleSchemeFactory) {
        this.standardSchemeFactory = standardSchemeFactory;
        this.tupleSchemeFactory = tupleSchemeFactory;
    }

    private Scheme scheme(TProtocol prot) {
        return (prot instanceof TupleProtocol ? tupleSchemeFactory : standardSchemeFactory).getScheme();
    }

    public void read(TProtocol prot) throws TException {
        scheme(prot).read(prot, this);
    }

    public void write(TProtocol prot) throws TException {
        scheme(prot).write(prot, this);
    }
}
