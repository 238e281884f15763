package app.driver2;

import app.screens.BasePresenter;
import app.screens.FooterListPresenter;
import app.screens.PresenterContext;
import app.screens.Presenter;
import app.screens.RouteListPresenter;
import app.screens.RouteView;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;

import app.tasks.ModuleScope;

import app.controller.ExtendedController;

/**
 * Holds one presenter per element of the on-the-way screen; none is set by the constructor, so
 * each stays null until assigned from outside.
 */
public final class DriverOnTheWayFeature extends ExtendedController {
    public BasePresenter cardPickup;
    public StepFlow cardPickupButton;
    public SimplePresenter cardPickupLabel;
    public StepFlow cardDropoffButton;
    public StepFlow cardDropoffIcon;
    public SimplePresenter cardDropoffLabel;
    public BasePresenter cardFare;
    public FooterListPresenter cardFareList;
    public SimplePresenter cardFareLabel;
    public BasePresenter cardEta;
    public SimplePresenter cardEtaLabel;
    public FooterListPresenter cardEtaList;
    public StepFlow callButton;
    public StepFlow chatButton;
    public BasePresenter statusCard;
    public SimplePresenter statusLabel;
    public BasePresenter cardVehicle;
    public SimplePresenter cardVehicleLabel;
    public RouteView cardRouteView;
    public SimplePresenter cardRouteLabel;
    public StepFlow cancelButton;
    public StepFlow navigateButton;
    public BasePresenter cardDriver;
    public SimplePresenter cardDriverLabel;
    public FooterListPresenter cardDriverList;
    public StepFlow messageButton;
    public StepFlow helpButton;
    public BasePresenter cardPayment;
    public SimplePresenter cardPaymentLabel;
    public BasePresenter cardTip;
    public StepFlow tipButton;
    /**
     * The swipe button (mapView) and the marker view: the swipe button is a StepFlow like the
     * other buttons, the marker view a StatusPresenter.
     */
    public StepFlow mapView;
    public StepFlow mapButton;
    public StatusPresenter markerView;
    public StepFlow markerButton;
    /**
     * The bottom sheet is held as a ModuleScope rather than a presenter.
     */
    public ModuleScope bottomSheet;

    // The slots under the names the order details screen (OrderDetailsPresenter) builds and
    // drives them by.
    public StepFlow menuToggle;
    public StepFlow orderStatus;
    public StepFlow detailsToggle;
    public BasePresenter pickupCard;
    public StepFlow pickupButton;
    public SimplePresenter pickupLabel;
    public StepFlow dropoffButton;
    public StepFlow dropoffIcon;
    public SimplePresenter dropoffLabel;
    public BasePresenter fareCard;
    public Presenter fareList;
    public SimplePresenter fareLabel;
    public BasePresenter etaCard;
    public SimplePresenter etaLabel;
    public Presenter routeListHolder;
    public BasePresenter vehicleCard;
    public SimplePresenter vehicleLabel;
    public RouteListPresenter routeView;
    public SimplePresenter routeLabel;
    public BasePresenter driverCard;
    public SimplePresenter driverLabel;
    public Presenter driverList;
    public BasePresenter paymentCard;
    public SimplePresenter paymentLabel;
    public BasePresenter messageToggle;
    public StepFlow tipCard;
    /** The order status line that SHOW_ORDER_STATUS fills. */
    public StepFlow orderStatusView;

    public DriverOnTheWayFeature(PresenterContext presenterContext) {
        super(presenterContext);
        // The toolbar's navigation button is the base controller's pager; the order status line
        // (status text, tapped to switch the details mode) and the details toggle (the bottom
        // visibility proxy) get their presenters here, since the screen only drives them.
        menuToggle = pager;
        orderStatus = orderStatusView = new StepFlow(this, new ScreenStateExtractor(13));
        detailsToggle = new StepFlow(this, new ScreenStateExtractor(10));
    }
}
