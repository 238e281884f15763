/*
 * A controller holding two ItemsPresenter and two SimplePresenter fields, all public and left
 * unset by the constructor, which only passes the context on.
 */
package app.share;

import app.controller.ExtendedController;

import app.screens.ItemsPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;

public final class ShareAccountBase extends ExtendedController {
    public ItemsPresenter primaryCallback;
    public ItemsPresenter secondaryCallback;
    public SimplePresenter primaryIntent;
    public SimplePresenter secondaryIntent;

    public ShareAccountBase(PresenterContext context) {
        super(context);
    }
}
