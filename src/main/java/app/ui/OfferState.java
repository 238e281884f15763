package app.ui;

/** Where the offer bubble's scroll hint is: hidden (EMPTY), fading in (SHOWING) or fading out (HIDING). */
public enum OfferState {
    EMPTY,
    SHOWING,
    HIDING
}
