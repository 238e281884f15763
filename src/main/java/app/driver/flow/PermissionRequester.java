package app.driver.flow;

import app.steps.ChainStep;

/**
 * A step of the registration chain that other code opens and closes, by kind: 0 (the first step)
 * is done as soon as the chain reaches it, so completed tells that the chain has started and the
 * screen may resume it; 1 (the permission check) waits until advance() (a connection state event)
 * and goes back with cancel() (a profile change). completed follows whether the step is done.
 */
public final class PermissionRequester extends ChainStep {
    public final int kind;
    public boolean completed;

    public PermissionRequester(int kind) {
        this.kind = kind;
    }

    @Override
    public String describe() {
        return kind == 0 ? "PermissionsStep" : "PermissionCheckStep";
    }

    @Override
    public boolean canSkip() {
        return kind == 0;
    }

    @Override
    public void onEnabled() {
        completed = true;
    }

    @Override
    public void onDisabled() {
        completed = false;
    }
}
