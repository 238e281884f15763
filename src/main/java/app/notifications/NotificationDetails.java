package app.notifications;

import app.api.Identifier;

/** One notification as the notification screens show it: its id, the link it opens (may be null), whether it was read. */
public final class NotificationDetails {
    public Identifier id;
    public String link;
    public boolean read;
}
