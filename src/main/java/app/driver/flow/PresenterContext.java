package app.driver.flow;

import app.ui.contract.ScreenTransition;

import dispatch.StepFlow;

/**
 * What the registration flow's page starters (ActionConsumer) need of the step or screen that
 * opens a page: its flow settings (the page transition, the settings editor and the logger), the
 * navigation controller that starts activities, and a trace line for the call.
 */
public interface PresenterContext {
    StepFlow getFlow();

    /** The navigation controller (a BaseActivityController) that starts the page. */
    Object view();

    void logViewCall(String method, int requestCode, ScreenTransition transition);
}
