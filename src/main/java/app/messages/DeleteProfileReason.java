package app.messages;

/** Why the server refused to delete a profile. */
public enum DeleteProfileReason {
    HAS_ACTIVE_ORDERS(1),
    HAS_WALLET_DEBT(2);

    public final int number;

    DeleteProfileReason(int number) {
        this.number = number;
    }
}
