package cards;

import app.messages.ApiCardType;

/** A saved card as the top-up form shows it: the last digits of its number and its brand. */
public final class CardDetails {
    public String lastDigits;
    public ApiCardType brand;
}
