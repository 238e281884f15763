/*
 * Groups StepFlow and presenter objects, named by the prefixes main, route, dialog, timer and
 * root, as public mutable fields on a BaseController built from a PresenterContext.
 */
package app.driver.factory;

import app.screens.BasePresenter;
import app.screens.PresenterContext;
import app.screens.RouteStatusPresenter;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;

import app.controller.BaseController;

public final class DriverScreenState extends BaseController {
    public StepFlow mainModel;
    public BasePresenter mainPanel;
    public StatusPresenter mainAction;
    public StepFlow routeModel;
    public RouteStatusPresenter routeStatus;
    public BasePresenter routePanel;
    public SimplePresenter routeButton;
    public SimplePresenter routeLabel;
    public StepFlow routeDetails;
    public SimplePresenter routeFooter;
    public SimplePresenter routeHeader;
    public StatusPresenter routeAction;
    public StatusPresenter routeSecondaryAction;
    public StepFlow dialogModel;
    public SimplePresenter dialogDescription;
    public SimplePresenter dialogCancel;
    public SimplePresenter dialogConfirm;
    public SimplePresenter dialogTitle;
    public SimplePresenter dialogMessage;
    public StatusPresenter dialogAction;
    public StepFlow timerModel;
    public StepFlow timerPanel;
    public BasePresenter rootModel;

    /**
     * The constructor only passes the context to BaseController, so every field here stays null
     * until code outside this class assigns it.
     */
    public DriverScreenState(PresenterContext presenterContext) {
        super(presenterContext);
    }
}
