package app.events;

/**
 * Actions of the recipient search screen; RecipientSearchPresenter dispatches on the ordinal, so the order is fixed.
 */
public enum RecipientSearchAction {
    EXIT,
    SEARCH_TYPE_CLICKED,
    SEARCH_TYPE_SELECTED,
    INPUT_CLICKED,
    QUERY_CHANGED,
    CONTACTS_CLICKED,
    RECIPIENT_SELECTED
}
