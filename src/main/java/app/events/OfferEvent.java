/*
 * Three plain enum constants with no state or methods.
 */
package app.events;

public enum OfferEvent {
    SHOW_SEE_LATER_AS_FULL_BUTTON,
    ALLOW_EXIT,
    UPDATE_OFFER_ACCEPT_STATE
}
