/*
 * Routes ButtonControl calls to the on-the-way action button. post installs the runnable as the
 * button's click action rather than running it, while enabled and visible states are passed
 * straight through. The button is fetched from the lazy delegate on every call.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.map.view.BackgroundRow;

import controls.ButtonControl;

import app.lazy.LazyDelegate;

public final class OnTheWayProgressControl extends ButtonControl {
    public final DriverOnTheWayActivity activity;

    public OnTheWayProgressControl(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void post(Runnable runnable) {
        ((BackgroundRow) ((LazyDelegate) this.activity.actionButton).getValue()).setOnClick(runnable);
    }

    @Override
    public final void setEnabled(boolean z) {
        ((BackgroundRow) ((LazyDelegate) this.activity.actionButton).getValue()).setEnabled(z);
    }

    @Override
    public final void setVisible(boolean z) {
        ((BackgroundRow) ((LazyDelegate) this.activity.actionButton).getValue()).setVisible(z);
    }
}
