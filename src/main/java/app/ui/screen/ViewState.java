/*
 * Pairs a footer list presenter and an item list presenter on a BaseController; both stay null
 * until assigned.
 */
package app.ui.screen;

import app.screens.FooterListPresenter;
import app.screens.ItemListPresenter;
import app.screens.PresenterContext;

import app.controller.BaseController;

public final class ViewState extends BaseController {
    public FooterListPresenter primaryModel;
    public ItemListPresenter secondaryModel;

    public ViewState(PresenterContext context) {
        super(context);
    }
}
