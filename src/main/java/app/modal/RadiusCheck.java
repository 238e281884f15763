package app.modal;

import app.encoding.RadiusSearchController;
import io.reactivex.rxjava3.functions.Function;

/**
 * Tells from a working radius whether the step buttons may move it, by the same rules as
 * RadiusStepAction: kind 2 whether a step up stays within maxRadius, any other kind (4) whether a
 * step down stays positive. Unknown steps (0) or maxRadius (null) allow no step.
 */
public final class RadiusCheck implements Function<Object, Boolean> {
    public final RadiusSearchController controller;
    public final int kind;

    public RadiusCheck(RadiusSearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Object radius) {
        RadiusSearchController c = controller;
        long current = radius != null ? (Long) radius : 0L;
        if (kind == 2) {
            long step = current >= c.stepThreshold ? c.largeStep : c.smallStep;
            return step > 0 && c.maxRadius != null && current + step - current % step <= c.maxRadius;
        }
        long step = current <= c.stepThreshold ? c.smallStep : c.largeStep;
        return step > 0 && current - (current % step > 0 ? current % step : step) > 0;
    }
}
