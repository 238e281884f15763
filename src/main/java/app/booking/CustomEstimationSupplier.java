/*
 * Yields a new custom event on each get(), carrying SET_CUSTOM_ESTIMATION and the chosen duration
 * in milliseconds; the instant booking estimate picker creates one per option.
 */
package app.booking;

import java.util.function.Supplier;

import app.ui.input.CreditCardEvent;
import app.ui.input.OfferBidEvent;
import ui.actions.CreditCardAction;
import ui.actions.OfferBidAction;

public final class CustomEstimationSupplier implements Supplier {
    public final long durationMillis;

    public CustomEstimationSupplier(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object get() {
        return new CreditCardEvent(CreditCardAction.CUSTOM, new OfferBidEvent(OfferBidAction.SET_CUSTOM_ESTIMATION, Long.valueOf(this.durationMillis)));
    }
}
