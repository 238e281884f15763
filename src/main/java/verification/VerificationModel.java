package verification;

import home.AppCore;
import viewmodels.StateModel;

/**
 * The verification screen's model, made over the app core; its configuration comes from the scope's config
 * provider.
 */
public final class VerificationModel extends StateModel {
    public final AppCore core;

    public VerificationModel(AppCore core) {
        super(core.context);
        this.core = core;
    }
}
