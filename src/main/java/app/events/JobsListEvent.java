/*
 * Three plain enum constants used as tags, with no state.
 */
package app.events;

public enum JobsListEvent {
    SHOW_PROGRESS,
    SHOW_NO_ORDERS,
    SHOW_JOBS
}
