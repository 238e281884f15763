package app.api;

/** Account state sent at sign-in; closed and suspended states have negative codes. */
public enum AccountStatus {
    CLOSE_REQUESTED(-4),
    MIGRATED(-3),
    CLOSED(-2),
    SUSPENDED(-1),
    INVITED(0),
    NOT_ACTIVATED(1),
    ACTIVE(2);

    public final int code;

    AccountStatus(int code) {
        this.code = code;
    }
}
