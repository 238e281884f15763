/*
 * Turns an index into a new empty message. The index is fixed when the object is made, and each
 * call to build switches on it to create a new instance.
 */
package app.protocol;

/**
 * Builds an empty message of the registry by index (ModuleProvider pairs each wire id with one
 * index); an index with no message here is refused.
 */
public final class MessageBuilders implements MessageTypeBuilder {
    /**
     * Read on every build call and never changed, so one instance only ever builds one message
     * type.
     */
    public final int type;

    public MessageBuilders(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // The indexes are sparse: only 5-12, 20-23 and 28-29 have messages. For example, index 20
        // yields a new Message1929, which writes field 1 as 1929, while 13 or 24 falls through to
        // default.
        switch (this.type) {
            case 5:
                return new Message1608();
            case 6:
                return new Message1609();
            case 7:
                return new Message1610();
            case 8:
                return new Message1611();
            case 9:
                return new Message1496();
            case 10:
                return new Message1497();
            case 11:
                return new Message1485();
            case 12:
                return new Message1486();
            case 20:
                return new Message1929();
            case 21:
                return new Message1930();
            case 22:
                return new Message1931();
            case 23:
                return new Message1932();
            case 28:
                return new Message1475();
            case 29:
                return new Message1476();
            // Any other index, negative ones included, throws instead of returning null.
            default:
                throw new IllegalArgumentException("No message of index " + type);
        }
    }
}
