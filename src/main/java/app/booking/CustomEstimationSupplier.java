package app.booking;

import java.util.function.Supplier;

import ui.actions.ActionEvent;
import ui.actions.CreditCardAction;
import ui.actions.OfferBidAction;
import ui.actions.OfferBidEvent;

/**
 * Produces the event that sets a custom estimate of the stored length when a duration option is
 * chosen.
 */
public final class CustomEstimationSupplier implements Supplier {
    public final long durationMillis;

    public CustomEstimationSupplier(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object get() {
        return new ActionEvent(CreditCardAction.CUSTOM, new OfferBidEvent(OfferBidAction.SET_CUSTOM_ESTIMATION, Long.valueOf(this.durationMillis)));
    }
}
