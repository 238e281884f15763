/*
 * Channel screen constants: exit, switch the channel, or save.
 */
package ui.actions;

public enum ChannelAction {
    EXIT,
    SWITCH_CHANNEL,
    SAVE
}
