/*
 * Three outcomes for an offer: accept, reject, or SEE_LATER.
 */
package ui.actions;

public enum OfferDecision {
    ACCEPT_OFFER,
    REJECT_OFFER,
    SEE_LATER
}
