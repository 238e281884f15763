package app.ui2;

import app.controller.ExtendedController;
import app.driver.ViewSlot;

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
    public ItemListPresenter paymentFlow;
    public SimplePresenter routeFlow;
    public BasePresenter walletFlow;
    public SimplePresenter receiptFlow;
    public StepFlow promoFlow;
    public ImageSourceHolder inviteFlow;
    public CounterPresenter settingsFlow;

    public CounterPresenter profileFlow;
    public FooterListPresenter mapFlow;
    public CounterPresenter loginFlow;
    public StepFlow ratingFlow;
    public CounterPresenter signupFlow;
    public StepFlow tripFlow;
    public CounterPresenter pickupFlow;
    public StepFlow dispatchFlow;
    public StepFlow supportFlow;
    public StepFlow historyFlow;
    public StepFlow alertFlow;
    /** The emergency phone code's dial code (the account page's emergency contact). */
    public FooterListPresenter emergencyCodeFlow;
    /** The toolbar's back (or close) button: the base's backButton under the name the account page uses. */
    public final ItemListPresenter toolbar;
    /** The same back button under the name the screen's builder sets its icon and description by. */
    public final ItemListPresenter navigationIcon = this.backButton;
    /** The save button (dialogs, whose taps are SAVE) under the name the builder sets its text by. */
    public final SimplePresenter primaryActionText = this.dialogs;
    // The screen's title, heading and footnote texts: views found by name in the screen's layout
    // (a layout without the id shows nothing).
    public final SimplePresenter titleText = new SimplePresenter(this, new ViewSlot("profile_title"));
    public final SimplePresenter headingText = new SimplePresenter(this, new ViewSlot("profile_heading"));
    public final SimplePresenter footnoteText = new SimplePresenter(this, new ViewSlot("profile_footnote"));

    /**
     * The constructor only passes the context on; no flow field is set here.
     */
    public ScreenState(PresenterContext presenterContext) {
        super(presenterContext);
        this.toolbar = this.backButton;
    }

}
