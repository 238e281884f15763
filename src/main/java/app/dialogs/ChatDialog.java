package app.dialogs;

import app.api.Identifier;

/**
 * One conversation of the chat list: its id, title, last message and the time of it, the unread
 * count, and marked (read by the driver). Conversations sort newest first (by updatedAt, then by
 * id), as the chat list's sorted set keeps them.
 */
public final class ChatDialog implements Comparable<ChatDialog> {
    public Identifier id;
    public String title;
    public String lastMessage;
    public long updatedAt;
    public int unreadCount;
    public boolean marked;

    @Override
    public int compareTo(ChatDialog other) {
        int byTime = Long.compare(other.updatedAt, updatedAt);
        if (byTime != 0) {
            return byTime;
        }
        return String.valueOf(id).compareTo(String.valueOf(other.id));
    }
}
