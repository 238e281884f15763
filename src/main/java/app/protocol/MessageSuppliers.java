package app.protocol;

/**
 * Builds an empty message of the registry by index (ModuleProvider pairs each wire id with one
 * index); an index with no message here is refused.
 */
public final class MessageSuppliers implements MessageTypeBuilder {
    public final int type;

    public MessageSuppliers(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        switch (this.type) {
            case 14:
                return new Message1716();
            case 15:
                return new Message1717();
            case 16:
                return new Message1718();
            case 17:
                return new Message1719();
            default:
                throw new IllegalArgumentException("No message of index " + type);
        }
    }
}
