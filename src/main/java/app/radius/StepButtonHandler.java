package app.radius;

import ui.actions.WorkingRadiusAction;
import ui.actions.WorkingRadiusActionEvent;

/**
 * The working radius step buttons, picked by kind: 0 a tap on decrease (one step down), 1 holding
 * decrease (stepping down until released), 2 a tap on increase, 3 holding increase.
 */
public final class StepButtonHandler implements Runnable {
    public final WorkingRadiusBinding binding;
    public final int kind;

    public StepButtonHandler(WorkingRadiusBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean increase = kind >= 2;
        binding.send(new WorkingRadiusActionEvent(increase ? WorkingRadiusAction.START_INCREASING_WORKING_RADIUS
                : WorkingRadiusAction.START_DECREASING_WORKING_RADIUS, null));
        Runnable stop = () -> binding.send(new WorkingRadiusActionEvent(increase ? WorkingRadiusAction.STOP_INCREASING_WORKING_RADIUS
                : WorkingRadiusAction.STOP_DECREASING_WORKING_RADIUS, null));
        if (kind == 0 || kind == 2) {
            stop.run();
        } else {
            RadiusViews views = (RadiusViews) binding.delegate;
            (increase ? views.increaseButton : views.decreaseButton).releaseAction = stop;
        }
    }
}
