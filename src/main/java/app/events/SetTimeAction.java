/*
 * Single tag that enables setting the time; it carries no other values.
 */
package app.events;

public enum SetTimeAction {
    ENABLE_SET_TIME
}
