package model;

/** What an entry of a typed list holds. */
public enum EntryType {
    COUNT,
    LIMIT,
    INTERVAL,
    VERSION
}
