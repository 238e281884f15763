package app.supplier;

import app.controller.ExtendedController;
import app.screens.ItemListPresenter;
import app.screens.ItemsPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;

/**
 * Holds the presenter for each region of a screen; fields are public and unset here, so they stay
 * null until assigned.
 */
public final class ScreenComponents extends ExtendedController {
    public ItemsPresenter listView;
    public SimplePresenter footerView;
    public ItemsPresenter headerView;
    public ItemsPresenter subtitleView;
    public ItemListPresenter titleView;
    public SimplePresenter iconView;
    public ItemsPresenter actionView;
    public ItemsPresenter counterView;
    public ItemListPresenter badgeView;

    public ScreenComponents(PresenterContext context) {
        super(context);
    }
}
