/*
 * Seven recipient search constants covering search type, query, phone from contacts, and
 * selection.
 */
package ui.actions;

public enum SearchRecipientAction {
    EXIT,
    CHANGE_SEARCH_TYPE,
    SET_SEARCH_TYPE,
    DISMISS_SET_SEARCH_TYPE,
    CHANGE_SEARCH_QUERY,
    SET_PHONE_FROM_CONTACTS,
    SELECT_RECIPIENT
}
