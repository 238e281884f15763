/*
 * Eight offer constants: accept, bid, reject, custom estimation pages and value, and going offline
 * with confirmation.
 */
package ui.actions;

public enum OfferBidAction {
    ACCEPT_OFFER,
    BID_OFFER,
    REJECT_OFFER,
    OPEN_CUSTOM_ESTIMATION_PAGE,
    OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE,
    SET_CUSTOM_ESTIMATION,
    GO_OFFLINE,
    GO_OFFLINE_CONFIRM
}
