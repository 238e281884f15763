package app.protocol;

/**
 * Builds an empty message of the registry by index (ModuleProvider pairs each wire id with one
 * index); an index with no message here is refused.
 */
public final class MessageMakers implements MessageTypeBuilder {
    public final int type;

    public MessageMakers(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        switch (this.type) {
            case 21:
                return new Message1494();
            case 22:
                return new Message1495();
            case 23:
                return new Message1483();
            case 24:
                return new Message1484();
            default:
                throw new IllegalArgumentException("No message of index " + type);
        }
    }
}
