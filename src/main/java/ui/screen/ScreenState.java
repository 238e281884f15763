/*
 * Controller that passes its PresenterContext to ExtendedController and exposes two public,
 * mutable presenter fields for content and footer. The fields start null until a caller assigns
 * them.
 */
package ui.screen;

import app.screens.ItemsPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;

import app.controller.ExtendedController;

public final class ScreenState extends ExtendedController {
    public SimplePresenter contentState;
    public ItemsPresenter footerState;
    public ScreenState(PresenterContext context) {
        super(context);
    }
}
