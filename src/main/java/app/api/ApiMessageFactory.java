package app.api;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * The registry's name for AltMessageFactory: the same kinds (the registry's ids and
 * AltMessageFactory's cases both put TimeZoneResponse at kind 3 and TimestampRequest at kind 4), so
 * it hands every build on to AltMessageFactory.
 */
public final class ApiMessageFactory implements MessageTypeBuilder {
    public final int type;

    public ApiMessageFactory(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        return new AltMessageFactory(type).build();
    }
}
