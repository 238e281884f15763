package app.payment;

import logging.Logger;

/** Card number input handling; only its logger is used so far (the normalising step sits in SwitchFunction kind 8). */
public final class CardNumbers {
    public static final Logger LOG = Logger.forClass(CardNumbers.class);

    private CardNumbers() {}
}
