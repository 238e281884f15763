package app.api;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * The registry's name for MessageFactory: the same kinds (the registry's ids and MessageFactory's
 * cases both put DeleteProfileRequest at kind 14 and DomainSettingsResponse at 21), so it hands
 * every build on to MessageFactory.
 */
public final class ApiMessageFactory6 implements MessageTypeBuilder {
    public final int type;

    public ApiMessageFactory6(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        return new MessageFactory(type).build();
    }
}
