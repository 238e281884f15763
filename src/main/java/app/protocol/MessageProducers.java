package app.protocol;

/**
 * Builds an empty message of the registry by index (ModuleProvider pairs each wire id with one
 * index); an index with no message here is refused.
 */
public final class MessageProducers implements MessageTypeBuilder {
    public final int type;

    public MessageProducers(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        switch (this.type) {
            case 9:
                return new Message1834();
            case 10:
                return new Message1835();
            case 11:
                return new Message1836();
            case 12:
                return new Message1837();
            case 24:
                return new Message1762();
            case 25:
                return new Message1763();
            case 26:
                return new Message1764();
            case 27:
                return new Message1765();
            default:
                throw new IllegalArgumentException("No message of index " + type);
        }
    }
}
