package app.estimates;

import app.api.Currency;
import app.api.Identifier;
import app.api.PriceValue;

/**
 * One price estimate of an offer (its id, amount, currency and description), as the offers'
 * price selector picks it; EMPTY stands for no estimate (an empty candidate list, no best price).
 * The wire form of the same values is app.api.PriceValue.
 */
public final class PriceEstimate {
    public static final PriceEstimate EMPTY = new PriceEstimate();

    public Identifier id;
    public Long amount;
    public Currency currency;
    public String description;

    public PriceEstimate() {
    }

    public PriceEstimate(PriceValue value) {
        this.id = value.id;
        this.amount = value.amount;
        this.currency = value.currency;
        this.description = value.description;
    }
}
