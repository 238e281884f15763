package chat;

/** The chat screen (ChatActivity) as its field extractors see it. */
public interface ChatHost {
}
