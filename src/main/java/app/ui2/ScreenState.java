package app.ui2;

import app.controller.ExtendedController;

import app.screens.BasePresenter;
import app.screens.CounterPresenter;
import app.screens.FooterListPresenter;
import app.screens.ImageSourceHolder;
import app.screens.ItemListPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;

/**
 * Holds one presenter slot per screen flow. Every slot starts null and is filled outside this
 * class.
 */
public final class ScreenState extends ExtendedController {
    public CounterPresenter paymentFlow;
    public SimplePresenter routeFlow;
    public BasePresenter walletFlow;
    public StepFlow receiptFlow;
    public SimplePresenter promoFlow;
    public StepFlow inviteFlow;
    public FooterListPresenter settingsFlow;

    public CounterPresenter profileFlow;
    public CounterPresenter mapFlow;
    public CounterPresenter loginFlow;
    public StepFlow ratingFlow;
    public FooterListPresenter signupFlow;
    public CounterPresenter tripFlow;
    public ItemListPresenter pickupFlow;
    public StepFlow dispatchFlow;
    public StepFlow supportFlow;
    public StepFlow historyFlow;
    public ImageSourceHolder alertFlow;

    /**
     * The constructor only passes the context on; no flow field is set here.
     */
    public ScreenState(PresenterContext presenterContext) {
        super(presenterContext);
    }

}
