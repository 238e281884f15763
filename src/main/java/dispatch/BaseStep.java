package dispatch;

import app.base.BaseScreenPresenter;
import app.dispatch4.FlowStep;
import app.driver.flow.DriverRegistrationScreen;
import app.driver.flow.PresenterContext;
import app.session2.ConnectionManager;
import app.signin.MessageFormatter;
import app.steps.ChainStep;
import app.ui.contract.ScreenTransition;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Consumer;
import java.util.function.Supplier;

import logging.Logger;
import loglevel.LogLevel;

/**
 * A step of the driver registration chain under the names its steps use: the FlowStep of
 * DriverRegistrationScreen, with getStepName for getName, isComplete for isCompleted and loadData
 * run each time the chain reaches the step (guarded by canRun, that is isActive). advance (and
 * finish) marks the step done so the chain goes on; cancel resets it and the steps after it;
 * goBack (the navigator's, and navigation's apply) resets the step before, so its page shows
 * again, or closes the screen from the first step. startTask and requestLater make a page with the
 * factory and open it with open (given the page's identity hash as request code); startTask hands
 * the page to its subscriber once the page has closed, requestLater only completes. completed
 * follows the done state. getScreen is the session's connection manager, not a screen, and
 * the flow settings (flow, settings) are the screen's, shared by all its steps.
 */
public abstract class BaseStep extends FlowStep implements PresenterContext {
    public final DriverRegistrationScreen screen;
    public final MessageFormatter controller;
    public final Logger logger;
    public final StepFlow flow;
    public final StepFlow settings;
    public boolean completed;

    public BaseStep(DriverRegistrationScreen screen) {
        super(screen);
        this.screen = screen;
        this.controller = screen;
        this.logger = log;
        this.flow = screen.flow;
        this.settings = screen.flow;
    }

    public abstract String getStepName();

    @Override
    public final String getName() {
        return getStepName();
    }

    public boolean isComplete() {
        return false;
    }

    @Override
    public final boolean isCompleted() {
        return isComplete();
    }

    /** Runs when the chain reaches the step and it is not complete. */
    public void loadData() {
    }

    @Override
    public final void onStart() {
        loadData();
    }

    public void onResume() {
    }

    public void markForRefresh() {
    }

    public void onBack() {
        goBack();
    }

    @Override
    public void onEnabled() {
        completed = true;
    }

    @Override
    public void onDisabled() {
        completed = false;
    }

    public final boolean canRun() {
        return isActive();
    }

    public final void finish() {
        advance();
    }

    public final BaseStep getNavigator() {
        return this;
    }

    public final BaseStep navigation() {
        return this;
    }

    public final void goBack() {
        ChainStep previous = previous();
        if (previous != null) {
            previous.cancel();
        } else {
            screen.finish();
        }
    }

    /** navigation().apply(): goes back with the transition set in settings. */
    public final void apply() {
        goBack();
    }

    public final ConnectionManager getScreen() {
        return screen.host.connectionManager;
    }

    public final MessageFormatter getController() {
        return controller;
    }

    public final Maybe startTask(Supplier factory, Consumer open) {
        return Maybe.defer(() -> {
            MessageFormatter page = (MessageFormatter) factory.get();
            // The router's open screen under that request code, so its activity gets it as presenter.
            java.util.HashMap<Integer, Object> opened = screen.host.navigation.openScreens;
            Integer id = System.identityHashCode(page);
            opened.put(id, page);
            page.closing.subscribe(() -> opened.remove(id));
            open.accept(id);
            return page.closing.doOnDispose(page::close).andThen(Maybe.just(page));
        });
    }

    public final Completable requestLater(Supplier factory, Consumer open) {
        return showScreen(factory, open);
    }

    @Override
    public final void logViewCall(String method, int requestCode, ScreenTransition transition) {
        logger.log(LogLevel.TRACE, null, BaseScreenPresenter.formatCall("View", method, requestCode, transition));
    }
}
