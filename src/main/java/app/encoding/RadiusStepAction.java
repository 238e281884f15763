/*
 * Performs one step of the working radius: it reads the current value from the controller's
 * subject, computes the next step boundary and emits it, or throws when no valid step remains.
 */
package app.encoding;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class RadiusStepAction implements Action {

    public final int direction;

    public final RadiusSearchController controller;

    public RadiusStepAction(RadiusSearchController radiusSearchController, int i) {
        this.controller = radiusSearchController;
        this.direction = i;
    }

    // Moves the radius to the next (direction 1) or previous step boundary; the large step applies above the threshold.
    @Override
    public final void run() {
        RadiusSearchController radiusSearchController = this.controller;
        BehaviorSubject subject = radiusSearchController.radiusSubject;
        // An empty subject counts as a radius of 0.
        long longValue = subject.getValue() != null ? ((Long) subject.getValue()).longValue() : 0;
        long large = radiusSearchController.largeStep;
        long small = radiusSearchController.smallStep;
        long current = longValue;
        long next;
        if (this.direction == 1) {
            if (current >= radiusSearchController.stepThreshold) {
                small = large;
            }
            // Rounds up to the next multiple of the step. With small 100, large 500 and threshold
            // 1000, a radius of 950 gives 1000, and 1000 gives 1500.
            next = current + small - current % small;
        } else {
            if (current <= radiusSearchController.stepThreshold) {
                large = small;
            }
            // Drops to the previous multiple, or by a whole step when already on one. With the
            // same sizes, 1500 gives 1000, 1230 gives 1000, and 1000 gives 900.
            next = current - (current % large > 0 ? current % large : large);
        }
        // A step that stays put, reaches zero or exceeds maxRadius throws, and that error is what
        // stops the controller's repeating search. The step sizes must already be set, since a
        // size of 0 makes the modulo throw ArithmeticException.
        if (next == current || next <= 0 || next > ((Long) radiusSearchController.maxRadius).longValue()) {
            throw new IllegalStateException("Working radius does not meet conditions anymore");
        }
        subject.onNext(Long.valueOf(next));
    }
}
