package repositories;

/** The driver's chats, kept in their source, with the navigation source to open a chat by. */
public final class ChatRepository {
    public final Object source;
    public final Object navigation;

    public ChatRepository(Object source, Object navigation) {
        this.source = source;
        this.navigation = navigation;
    }
}
