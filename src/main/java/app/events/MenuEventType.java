package app.events;

/**
 * The type of a menu event, read by its position: the document editor switches on ordinal() of
 * the events the document edit screen sends, which are PayoutEvent's (set edit mode, show user
 * action, set review status, show progress, notify approval required).
 */
public interface MenuEventType {
    int ordinal();
}
