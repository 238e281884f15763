package model;

/**
 * How far a place's address was resolved. The address formatter switches on the ordinal
 * (RESOLVED carries the location's accuracy, PARTIAL and APPROXIMATE none), so the order must stay.
 */
public enum ResolveState {
    RESOLVED,
    PARTIAL,
    APPROXIMATE,
    FAILED
}
