package app.api;

/**
 * Kind of account a login or registration request is for. No caller names a kind yet, so it has no
 * constants and fromCode always gives null.
 */
public enum AccountKind {
;

    public final int code;

    AccountKind(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static AccountKind fromCode(int code) {
        for (AccountKind v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
