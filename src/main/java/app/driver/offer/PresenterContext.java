package app.driver.offer;

import java.util.function.Consumer;

/**
 * What a screen runs each time its view is attached, by kind: 5 (ProfilePresenter's location
 * mode) shows the location policy or asks for the location again; 6 (OrderBasePresenter) has
 * the route layer fit the map to the order again once the map is ready. The kind must match
 * the target's type, else the cast fails when the view attaches.
 */
public final class PresenterContext implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public PresenterContext(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        switch (kind) {
            case 5:
                // onLocationViewReady reads only the screen's own state, not the view.
                ((app.driver.ProfilePresenter) target).onLocationViewReady(null);
                return;
            case 6:
                ((OrderBasePresenter) target).orderInfoHelper.resume();
                return;
            default:
                throw new IllegalStateException("PresenterContext kind " + kind);
        }
    }
}
