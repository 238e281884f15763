package app.di;

import app.controller.BaseController;
import app.screens.PresenterContext;
import app.screens.BasePresenter;
import app.screens.StepFlow;
import app.screens.ItemListPresenter;
import app.screens.FooterListPresenter;
import app.screens.SimplePresenter;
import app.screens.CounterPresenter;

/**
 * Holds presenter references that are assigned from outside after construction; all start as null.
 */
public final class ComponentSet extends app.driver.DriverBinding {

    public ItemListPresenter analytics;
    public FooterListPresenter stopsStore;
    public BasePresenter locationCache;
    public SimplePresenter placesSource;
    public SimplePresenter mapSource;
    public SimplePresenter alertSource;
    public ItemListPresenter context;
    public ItemListPresenter clock;
    public ItemListPresenter dispatcher;
    public ItemListPresenter httpClient;
    public CounterPresenter settings;
    public ItemListPresenter prefs;
    public StepFlow cardsRepo;
    public StepFlow resources;

    // The trip rating page's presenters under the names its view presenter (app.flow.ScreenBinding
    // case 7) sets and reads them by; dialogs is the controller's dialog view.
    public ItemListPresenter backButton;
    public StepFlow tripDetailsButton;
    public BasePresenter ratingHint;
    public FooterListPresenter paymentImage;
    public SimplePresenter paymentText;
    public SimplePresenter subtitle;
    public SimplePresenter address;
    public ItemListPresenter star1;
    public ItemListPresenter star2;
    public ItemListPresenter star3;
    public ItemListPresenter star4;
    public ItemListPresenter star5;
    public CounterPresenter comment;
    public StepFlow doneButton;
    public final app.screens.ScrollablePresenter dialogs = this.dialog;


    /**
     * Passes the dependencies to BaseController only and sets none of the fields.
     */
    public ComponentSet(PresenterContext controllerDeps) {
        super(controllerDeps);
    }

    /** A text field on this page for the view that viewOf picks, starting empty. */
    public final CounterPresenter createInput(java.util.function.Function viewOf) {
        return new CounterPresenter(this, viewOf, "");
    }
}
