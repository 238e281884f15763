package app.mobilemoney;

/**
 * The driver's Flocash mobile money account as its look-up loads it: form (a CardFormData) names
 * the payment method, label is what the top-up screen shows beside it.
 */
public final class FlocashAccountState {
    public Object form;
    public String label;
}
