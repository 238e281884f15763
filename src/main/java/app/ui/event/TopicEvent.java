/*
 * Two actions, EXIT and SELECT_TOPIC, in that ordinal order.
 */
package app.ui.event;

public enum TopicEvent {
    EXIT,
    SELECT_TOPIC
}
