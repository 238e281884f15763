/*
 * Lists the mode event kinds: EXIT or SELECT_MODE.
 */
package ui.event;

public enum ModeAction {
    EXIT,

    SELECT_MODE,
}
