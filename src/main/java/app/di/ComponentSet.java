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
public final class ComponentSet extends BaseController {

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


    /**
     * Passes the dependencies to BaseController only and sets none of the fields.
     */
    public ComponentSet(PresenterContext controllerDeps) {
        super(controllerDeps);
    }
}
