package app.log.filter;

/** The fields a log filter lets through: all of them or none. */
public enum FieldSelection {
    ALL,
    NONE
}
