package app.messages;

/** Kind of a promo item; only the floating-button promo is known from callers. */
public enum PromoType {
    PROMO_FLOATING_BUTTON
}
