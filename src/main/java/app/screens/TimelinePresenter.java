/*
 * Presents a timeline in one of two modes, chosen by the constructor and stored in kind. In kind 1
 * it drives a SliderView. An animation request made while no view is bound is kept in
 * pendingAction and runs once, on the next bind. In kind 0 the base handles binding, and the
 * constructor stores a value dispatched through ActionDispatcher 6, watched by GeocodeHandler 1,
 * in pendingAction. running records the latest request whether or not it has reached the view yet.
 */
package app.screens;

import app.driver.GeocodeHandler;
import app.slider.SliderView;
import app.ui.overlay.ActionDispatcher;
import app.ui.overlay.TimeLineUpdateTask;
import app.controller.BaseController;
import app.listener.Listener;
import app.state.StateMapBuilder;

import com.lanviren.taxi.driver.widget.TimeLine;

import java.util.function.Function;

public final class TimelinePresenter
        extends BasePresenter {

    /**
     * In kind 1 this holds a deferred Runnable. The kind-0 constructor stores its ObservableValue
     * here, and kind-0 binding never runs it.
     */
    public Object pendingAction;
    /**
     * True only between a kind-1 bind and the following unbind.
     */
    public boolean animationReady;
    /** Whether the timeline runs (an animation was asked for and not stopped since). */
    public boolean running;
    // 1 when built from a StateMapBuilder for the timeline view, 0 when built from a BaseController.
    public final int kind;

    public TimelinePresenter(StateMapBuilder parent, Function sub) {
        super(parent, sub);
        // This constructor creates no values, so pendingAction starts null.
        kind = 1;
    }

    public TimelinePresenter(BaseController parent, Function sub) {
        super(parent, sub);
        kind = 0;
        ObservableValue value = createValue(new ActionDispatcher(this, 6));
        pendingAction = value;
        value.observer = new GeocodeHandler(this, 1);
    }

    @Override
    public void onBind(Object o) {
        switch (kind) {
            case 1: {
                super.onBind((SliderView) o);
                // Set before the pending action runs, so if that action calls stopAnimation or
                // animateProgress, they act on the view instead of deferring again.
                animationReady = true;
                if (pendingAction != null) {
                    ((Runnable) pendingAction).run();
                    // Cleared after running, so each deferred request runs at most once.
                    pendingAction = null;
                }
                return;
            }
            default:
                super.onBind(o);
                return;
        }
    }

    @Override
    public void onUnbind(Object o) {
        switch (kind) {
            case 1:
                super.onUnbind((SliderView) o);
                // From here on, requests are deferred again until the next bind.
                animationReady = false;
                return;
            default:
                super.onUnbind(o);
                return;
        }
    }

    public void setRunning(boolean running) {
        // Set before the request is applied or deferred, so it reflects the request even when the
        // view is not ready.
        this.running = running;
    }

    public void stopAnimation() {
        setRunning(false);
        // Before a bind, only the latest request survives. For example, stopAnimation stores
        // Listener 13, and a later animateProgress replaces it with a TimeLineUpdateTask.
        if (animationReady) {
            ((SliderView) view).animatedView.clearAnimation();
            pendingAction = null;
        } else {
            pendingAction = new Listener(this, 13);
        }
    }

    public void animateProgress(long timeLeft, long duration) {
        setRunning(true);
        // When ready, the view's animatedView must be a TimeLine, or the cast throws.
        if (animationReady) {
            ((TimeLine) ((SliderView) view).animatedView).animate(timeLeft, duration);
            pendingAction = null;
        } else {
            // timeLeft and duration are stored exactly as passed, so time spent waiting for the
            // bind does not change them.
            pendingAction = new TimeLineUpdateTask(this, timeLeft, duration);
        }
    }
}
