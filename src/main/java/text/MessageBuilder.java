package text;

/**
 * Collects a message's debug text (see Message.appendFields); buffer is open to code that appends
 * pieces itself.
 */
public final class MessageBuilder {
    public final StringBuilder buffer = new StringBuilder();

    public MessageBuilder appendText(String text) {
        buffer.append(text);
        return this;
    }

    public void append(String text) {
        buffer.append(text);
    }

    public void appendValue(Object value) {
        buffer.append(value);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
