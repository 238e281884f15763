package app.api;

/** Kind of account identity (login) on the wire. */
public enum IdentityType {
    PHONE(1),
    EMAIL(2);

    public final int code;

    IdentityType(int code) {
        this.code = code;
    }
}
