package app.mobilemoney;

/**
 * The driver's Flocash mobile money account as its look-up loads it: form (a CardFormData) names
 * the payment method, label is what the top-up screen shows beside it, key the account's number
 * (the phone a payment is approved on) and session the payment session its top-ups are paid through.
 */
public final class FlocashAccountState {
    public Object form;
    public String label;
    public String key;
    public session.PaymentSession session;
}
