/*
 * A composite screen that ties a DriverStatusController's observation to its own lifecycle:
 * observation starts after the base onLoad work and stops after the base onStop work.
 */
package app.driver;

import app.connection.PushFallbackHandler;
import app.support.CompositePresenter;

import java.util.List;

public final class DriverMenuScreen extends CompositePresenter {
    public final DriverStatusController delegate = new DriverStatusController(this);

    public DriverMenuScreen(PushFallbackHandler pushFallbackHandler, List list) {
        super(pushFallbackHandler, list);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.delegate.stopObserving();
    }

    @Override
    public final void onLoad() {
        super.onLoad();
        this.delegate.startObserving();
    }
}
