package repositories;

import dagger.internal.Provider;

/** The chat repository binding over the chat source and the navigation source. */
public final class ChatRepositoryFactory implements Provider<Object> {
    public final Provider<?> source;
    public final Provider<?> navigation;

    public ChatRepositoryFactory(Provider<?> source, Provider<?> navigation) {
        this.source = source;
        this.navigation = navigation;
    }

    @Override
    public Object get() {
        return new ChatRepository(source.get(), navigation.get());
    }
}
