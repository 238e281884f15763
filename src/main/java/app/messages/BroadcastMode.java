/*
 * Three broadcast modes, declared without any explicit wire value.
 */
package app.messages;

public enum BroadcastMode {
    NOT_SUPPORTED,
    INSTANT_BROADCAST,
    DELAYED_BROADCAST
}
