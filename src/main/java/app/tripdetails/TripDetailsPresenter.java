/*
 * Presents one trip's details: createView hands a TripDetailsView built from the given order info
 * to createPresenter, and handleEvent only logs each event it receives.
 */
package app.tripdetails;

import app.connection.PushFallbackHandler;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;
import app.trips.TripDetails;
import app.view.ScreenView;

/** The screen of one finished trip's details; the back action closes it. */
public final class TripDetailsPresenter extends MessageFormatter {
    public final TripDetails details;

    public TripDetailsPresenter(PushFallbackHandler handler, TripDetails details) {
        super(handler);
        this.details = details;
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        // The view gets only orderInfo; the stored details field is not passed on here.
        return createPresenter(() -> new TripDetailsView(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
        log.info("Trip details: " + event);
    }
}
