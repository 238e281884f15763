/*
 * Lists the URL event kinds: EXIT or OPEN_URL.
 */
package ui.event;

public enum UrlAction {
    EXIT,

    //Action
    OPEN_URL,
}
