package app.booking;

import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.screens.TimelinePresenter;
import app.ui.overlay.BufferedPresenter;

/**
 * The views of an offer panel shared by instant and pre-booking offers: accept, exit and the
 * touch catcher, the countdown, the fare, the customer's notes, the pick-up time and the price
 * details. Each is found in the hosting screen by its ViewBinder kind; the dialog is the
 * controller's own.
 */
public abstract class ExtendedOrderPanelBase extends OrderPanelBase {
    public final StepFlow startButton;
    public final StepFlow exitButton;
    public final StepFlow interactionView;
    public final TimelinePresenter timeline;
    public final SimplePresenter fareLabel;
    public final SimplePresenter starIcon;
    public final SimplePresenter notesLabel;
    public final SimplePresenter infoContainer;
    public final BufferedPresenter pickupTimeValue;
    public final SimplePresenter distanceLabel;
    public final SimplePresenter cancellationFeeView;
    public final SimplePresenter priceTag;
    public final SimplePresenter expiredLabel;
    public final SimplePresenter surchargeView;

    public ExtendedOrderPanelBase(BaseBookingPresenter presenter) {
        super(presenter);
        startButton = new StepFlow(this, new ViewBinder(2));
        exitButton = new StepFlow(this, new ViewBinder(3));
        interactionView = new StepFlow(this, new ViewBinder(4));
        timeline = new TimelinePresenter(this, new ViewBinder(5));
        // The countdown runs its calls at once only while its view is bound (its bind's first value
        // marks it ready); once the view is let go, they wait for the next bind again.
        timeline.register(new app.screens.ListenerContract() {
            public void onAdded(Object view) {
            }

            public void onRemoved(Object view) {
                timeline.animationReady = false;
            }
        });
        fareLabel = new SimplePresenter(this, new ViewBinder(6));
        starIcon = new SimplePresenter(this, new ViewBinder(19));
        notesLabel = new SimplePresenter(this, new ViewBinder(20));
        infoContainer = new SimplePresenter(this, new ViewBinder(21));
        pickupTimeValue = new app.screens.FooterListPresenter(this, new ViewBinder(22));
        distanceLabel = new SimplePresenter(this, new ViewBinder(23));
        cancellationFeeView = new SimplePresenter(this, new ViewBinder(24));
        priceTag = new SimplePresenter(this, new ViewBinder(25));
        expiredLabel = new SimplePresenter(this, new ViewBinder(26));
        surchargeView = new SimplePresenter(this, new ViewBinder(27));
    }
}
