package protocol.structs;

public interface SchemeFactory {

    Scheme getScheme();
}
