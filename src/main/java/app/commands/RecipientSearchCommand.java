package app.commands;

/** Commands from the recipient search presenter to its view. */
public enum RecipientSearchCommand {
    SHOW_PROGRESS, SHOW_RECIPIENTS, SHOW_EMPTY_LIST_PLACEHOLDER, REQUEST_INPUT_FOCUS, REQUEST_SEARCH_TYPE, SET_SEARCH_TYPE, REQUEST_PHONE_FROM_CONTACTS
}
