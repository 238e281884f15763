package app.account;

/** Holds the side menu's account source (a StatusRepository; kind tells the holder's user). */
public final class AccountHolder {
    public final Object source;
    public final int kind;

    public AccountHolder(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
