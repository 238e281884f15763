/*
 * Lists the top-up method event kinds: EXIT or SELECT_TOP_UP_METHOD.
 */
package ui.event;

public enum TopUpMethodAction {
    EXIT,

    //Action
    SELECT_TOP_UP_METHOD,
}
