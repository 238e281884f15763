package accounts;

/** The payment account details screen (PaymentAccountDetailsActivity) as its field extractors see it. */
public interface PaymentAccountHost {
}
