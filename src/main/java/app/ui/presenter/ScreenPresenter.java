/*
 * Holds a screen's presenter state as public fields, one presenter object per part of the screen.
 * PresenterProvider casts a module's presenter to this type and sets the toolbar, form, header,
 * banner, dialog, footer and loading states when it builds the module.
 */
package app.ui.presenter;

import app.screens.BasePresenter;
import app.screens.CounterPresenter;
import app.screens.FooterListPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;

import app.controller.BaseController;

public final class ScreenPresenter extends BaseController {
    public BasePresenter toolbarState;
    public StepFlow listState;
    public SimplePresenter mapState;
    public CounterPresenter formState;
    public StatusPresenter bannerState;
    public FooterListPresenter dialogState;
    public StepFlow footerState;
    public StepFlow headerState;
    public StepFlow loadingState;
    public StatusPresenter errorState;
    public StepFlow titleState;

    public ScreenPresenter(PresenterContext ctx) {
        super(ctx);
    }
}
