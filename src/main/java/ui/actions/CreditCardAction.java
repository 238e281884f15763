/*
 * Six card-flow constants: two exit variants, custom, adding a card, cancelling that, and
 * interaction.
 */
package ui.actions;

public enum CreditCardAction {
    EXIT,
    EXIT_WITH_OFFER_DISPOSED_CONFIRM,
    CUSTOM,
    ADD_CREDIT_CARD,
    ADD_CREDIT_CARD_CANCELLED,
    USER_INTERACTED_WITH_APP
}
