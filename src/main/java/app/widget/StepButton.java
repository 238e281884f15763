package app.widget;

import app.driver.SlotPresenter;
import app.state.StateMapBuilder;

/**
 * A button that steps a value: clickAction runs on a tap, holdAction when it is held (each a
 * Runnable); releaseAction, when the hold action set one, runs once the held button is let go.
 */
public final class StepButton extends SlotPresenter {
    public Runnable clickAction;
    public Runnable holdAction;
    /** Runs when a held button is let go (set by the hold action); then cleared. */
    public Runnable releaseAction;

    public StepButton(StateMapBuilder parent, String viewName) {
        super(parent, viewName);
        setOnClick((Runnable) () -> {
            if (clickAction != null) {
                clickAction.run();
            }
        });
    }

    @Override
    public void onBind(Object view) {
        super.onBind(view);
        if (view instanceof app.driver.ViewSlot.SlotView && ((app.driver.ViewSlot.SlotView) view).view != null) {
            ((app.driver.ViewSlot.SlotView) view).view.setOnLongClickListener(v -> {
                if (holdAction != null) {
                    holdAction.run();
                }
                return holdAction != null;
            });
            ((app.driver.ViewSlot.SlotView) view).view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if ((action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) && releaseAction != null) {
                    Runnable release = releaseAction;
                    releaseAction = null;
                    release.run();
                }
                return false;
            });
        }
    }
}
