/*
 * Three search actions, and BiFunctionAdapter case 10 casts its label to this enum.
 */
package app.ui.event;

public enum SearchEvent {
    SEARCH_TEXT_CHANGED,
    PHONE_CODE_SELECTED,
    EXIT
}
