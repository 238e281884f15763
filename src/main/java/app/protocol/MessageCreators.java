package app.protocol;

/**
 * Builds an empty message of the registry by index (ModuleProvider pairs each wire id with one
 * index); an index with no message here is refused.
 */
public final class MessageCreators implements MessageTypeBuilder {
    public final int type;

    public MessageCreators(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        switch (this.type) {
            case 3:
                return new Message1490();
            case 4:
                return new Message1491();
            case 5:
                return new Message1479();
            case 6:
                return new Message1480();
            case 7:
                return new Message1655();
            case 8:
                return new Message1656();
            case 9:
                return new Message1653();
            case 10:
                return new Message1654();
            case 11:
                return new Message1487();
            case 22:
                return new Message1488();
            case 23:
                return new Message1489();
            case 24:
                return new Message1477();
            case 25:
                return new Message1478();
            default:
                throw new IllegalArgumentException("No message of index " + type);
        }
    }
}
