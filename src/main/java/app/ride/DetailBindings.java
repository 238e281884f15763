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

    /** The toolbar's back button (the controller's). */
    public final ItemListPresenter toolbar = backButton;
    /** The screen's action button (the controller's button view): cancels the order. */
    public final app.screens.StepFlow actionButton = pager;
    /** The loading sheet (the controller's menu view): value.set(true) puts it up, false takes it away. */
    public final LoadingIndicator loadingIndicator = new LoadingIndicator();

    public final class LoadingIndicator {
        public final BasePresenter.Flag value = new BasePresenter.Flag(on -> {
            if (on) {
                menuView.show(() -> null);
            } else {
                menuView.hide();
            }
        });
    }

    /** The route block's presenter (shown or hidden with the trip's total). */
    public final StatusPresenter createStatusPresenter(java.util.function.Function viewOf) {
        return new StatusPresenter(this, viewOf);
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
