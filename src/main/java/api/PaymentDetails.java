package api;

/** What a top-up is for: the driver's account and the payer's phone (for wallet payments). */
public final class PaymentDetails {
    public final String accountId;
    public final String phoneNumber;

    public PaymentDetails(String accountId, String phoneNumber) {
        this.accountId = accountId;
        this.phoneNumber = phoneNumber;
    }
}
