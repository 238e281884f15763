package app.update;

/** How an in-app update flow ended. Trap: code reads ordinal 0 as "the user cancelled". */
public enum UpdateResult {
    USER_CANCELED,
    UPDATED_FOREGROUND,
    UPDATING_BACKGROUND
}
