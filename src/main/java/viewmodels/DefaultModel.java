package viewmodels;

import environment.ScreenContext;

/** A screen model of the default kind; variant is what its maker passes (0). */
public final class DefaultModel extends StateModel {
    public final int variant;

    public DefaultModel(ScreenContext context, int variant) {
        super(context);
        this.variant = variant;
    }
}
