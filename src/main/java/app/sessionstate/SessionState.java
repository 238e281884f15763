package app.sessionstate;

import app.driver3.DriverSessionViewModel;
import features.FeatureFlags;

/**
 * The session's state object: the registry of message handlers of the session it belongs to (see
 * FeatureFlags); DriverSessionViewModel makes it on first use (ActionSupplier's default kind).
 */
public class SessionState extends FeatureFlags {
    public final DriverSessionViewModel viewModel;

    public SessionState(DriverSessionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
