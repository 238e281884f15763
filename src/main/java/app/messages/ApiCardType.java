package app.messages;

import app.api.CardBrand;

/**
 * The card type the server gives for a saved card; code is the position of its CardBrand
 * (CardBrand.fromCode). No file gives the server's own codes, so the constants follow CardBrand.
 */
public enum ApiCardType {
    VISA, MASTER_CARD, AMERICAN_EXPRESS, DISCOVER, JCB, CARTE_BLANCHE, DINERS_CLUB_INTERNATIONAL, LASER, MAESTRO,
    SOLO, SWITCH, UNKNOWN, BELKART, UATP, RUPAY, UNIONPAY, ELO, CABAL, MADA, HIPERCARD, CODENSA;

    public final int code = CardBrand.valueOf(name()).ordinal();
}
