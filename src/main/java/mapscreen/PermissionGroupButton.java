package mapscreen;

import app.screens.ValueObserver;

/** The map screen's button of a permission group: a tap (onChanged) runs its action. */
public final class PermissionGroupButton implements ValueObserver {
    public final Runnable action;

    public PermissionGroupButton(Runnable action) {
        this.action = action;
    }

    @Override
    public void onChanged() {
        action.run();
    }
}
