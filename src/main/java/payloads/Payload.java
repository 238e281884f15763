package payloads;

/** The data that comes with a keyed message: its bytes and their type. */
public final class Payload {
    public final String type;
    public final byte[] data;

    public Payload(String type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
