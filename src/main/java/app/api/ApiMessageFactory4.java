package app.api;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * The registry's name for MessageFactory2: the same kinds (the registry's ids and MessageFactory2's
 * cases both put Money at kind 4, MergeAccountRequest at 2 and Payment at 27), so it hands every
 * build on to MessageFactory2.
 */
public final class ApiMessageFactory4 implements MessageTypeBuilder {
    public final int type;

    public ApiMessageFactory4(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        return new MessageFactory2(type).build();
    }
}
