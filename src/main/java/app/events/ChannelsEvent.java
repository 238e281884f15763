/*
 * Three enum constants used as tags; the enum holds no state.
 */
package app.events;

public enum ChannelsEvent {
    SHOW_BACK_AS_CROSS,
    SHOW_CHANNELS,
    SHOW_PROGRESS
}
