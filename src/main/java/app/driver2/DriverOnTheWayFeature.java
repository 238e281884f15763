package app.driver2;

import app.screens.BasePresenter;
import app.screens.FooterListPresenter;
import app.screens.PresenterContext;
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
     * The map and marker views use StatusPresenter, while their buttons are StepFlow like the
     * other buttons.
     */
    public StatusPresenter mapView;
    public StepFlow mapButton;
    public StatusPresenter markerView;
    public StepFlow markerButton;
    /**
     * The bottom sheet is held as a ModuleScope rather than a presenter.
     */
    public ModuleScope bottomSheet;

    public DriverOnTheWayFeature(PresenterContext presenterContext) {
        super(presenterContext);
    }
}
