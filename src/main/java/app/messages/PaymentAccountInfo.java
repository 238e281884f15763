package app.messages;

/**
 * A payment option (as PaymentGateFlags.itemsById holds them) that carries the public key the
 * account's fields are encrypted with. No file tells which type it has or who builds it.
 */
public final class PaymentAccountInfo extends PaymentOption {
    public String key;
}
