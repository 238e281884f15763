/*
 * Clears the error text (primary text) of one of the five text fields on the presenter's
 * ScreenState view, chosen by index: 0 pickupFlow, 1 loginFlow, 2 profileFlow, 3 settingsFlow.
 */
package app.settings;

import app.ui2.ScreenState;

public final class ActionRunnable implements Runnable {
    public final int index;
    public final SettingsPresenter presenter;

    public ActionRunnable(SettingsPresenter settingsPresenter, int index) {
        this.index = index;
        this.presenter = settingsPresenter;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ((ScreenState) this.presenter.view).pickupFlow.setPrimaryText(null);
                return;
            case 1:
                ((ScreenState) this.presenter.view).loginFlow.setPrimaryText(null);
                return;
            case 2:
                ((ScreenState) this.presenter.view).profileFlow.setPrimaryText(null);
                return;
            case 3:
                ((ScreenState) this.presenter.view).settingsFlow.setPrimaryText(null);
                return;
            // Every index outside 0 to 3 lands here, including the 4 that createEvents passes for
            // the name field.
            default:
                ((ScreenState) this.presenter.view).signupFlow.setPrimaryText(null);
                return;
        }
    }
}
