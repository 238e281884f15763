package payment.options;

/**
 * A way to pay (a card, a mobile money account): holder is what it holds (its state, a
 * payment.card.TokenHolder for the payer's profile).
 */
public abstract class PaymentOption extends paymentoptions.PaymentOption {
    public final Object holder;

    public PaymentOption(Object holder, int tag) {
        super(holder, tag);
        this.holder = holder;
    }
}
