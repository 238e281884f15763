package app.chat;

import dagger.internal.Provider;

/**
 * The keys of the chat module's bindings, each a provider of its own key name, which the service
 * graph's module factories look their binding up by.
 */
public enum ChatKeys implements Provider<Object> {
    SCHEDULER,
    LOGGER,
    ANALYTICS,
    TOKEN_STORE,
    CLIENT_FACTORY,
    DISPATCHER,
    LISTENER,
    PUSH_HANDLER,
    SESSION_STORE,
    BRIDGE,
    REGISTRY,
    RENDERER,
    POOL;

    @Override
    public Object get() {
        return "chat." + name().toLowerCase(java.util.Locale.ROOT);
    }
}
