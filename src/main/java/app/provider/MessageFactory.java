package app.provider;

import app.api.ApiMessageFactory2;
import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * ModuleProvider's name for the API message factory whose kinds it pairs with the ids 1473-1953
 * (kinds 0, 1, 5-8, 17-20): that factory is app.api.ApiMessageFactory2 (the registry's own name),
 * not app.api.MessageFactory, whose kinds build other messages. Each build is handed on to it.
 */
public final class MessageFactory implements MessageTypeBuilder {
    public final ApiMessageFactory2 factory;

    public MessageFactory(int type) {
        this.factory = new ApiMessageFactory2(type);
    }

    @Override
    public final Message build() {
        return factory.build();
    }
}
