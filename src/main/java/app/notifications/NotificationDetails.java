package app.notifications;

import app.api.Identifier;

/**
 * One notification as the notification screens show it: its id, the link it opens (may be null),
 * whether it was read, and as a notice (NoticeInfo) its image, title, message and action's text.
 */
public final class NotificationDetails extends notices.NoticeInfo {
    public Identifier id;
    public String link;
    public boolean read;
}
