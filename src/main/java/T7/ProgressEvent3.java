package T7;

/**
 * What the company settings screen is told. The screen switches on the ordinal, so the
 * order must stay.
 */
public enum ProgressEvent3 {
    SHOW_SNAPSHOT,
    REFRESH,
    SHOW_COMPANY_FILTER,
    SHOW_ACCOUNT_FILTER,
    SET_FILTER,
    SET_ITEMS
}
