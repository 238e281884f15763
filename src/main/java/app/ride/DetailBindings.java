package app.ride;

import app.controller.ExtendedController;
import app.screens.BasePresenter;
import app.screens.FooterListPresenter;
import app.screens.ItemListPresenter;
import app.screens.ItemsPresenter;
import app.screens.ListPresenter;
import app.screens.ModePresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;

/**
 * Presenters of the order detail screen.
 */
public final class DetailBindings extends ExtendedController {

    /**
     * All presenter fields start null. DetailScreen.createState assigns every one of them before
     * the screen uses them.
     */
    public DetailBindings(PresenterContext ctx) {
        super(ctx);
    }

    public SimplePresenter titleView;
    public SimplePresenter subtitleView;
    public SimplePresenter statusView;
    public ModePresenter statusLabel;
    public SimplePresenter priceView;
    public SimplePresenter etaView;
    public SimplePresenter distanceView;
    public FooterListPresenter avatar;
    public ItemListPresenter callButton;
    public ItemListPresenter messageButton;
    public BasePresenter toggleSwitch;
    public ItemsPresenter pickerView;
    public ListPresenter itemList;
    public StatusPresenter routeMap;
}
