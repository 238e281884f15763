/*
 * Six constants covering card showing, adding, deletion failure and processing progress.
 */
package app.presentation.events;

public enum CardListEvent {
    ALLOW_ADD_CARD,
    SHOW_CARDS,
    SHOW_CARDS_SWIPE_DEMO,
    NOTIFY_CARD_NOT_DELETED,
    NOTIFY_CARD_ADDED,
    SHOW_CARD_PROCESSING_PROGRESS
}
