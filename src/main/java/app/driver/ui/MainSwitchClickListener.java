/*
 * Click handler that forces the main activity's status switch to a fixed state: kind 0 unchecks it
 * and any other kind checks it. Because setChecked goes through the switch itself, a
 * checked-change listener installed on it fires whenever the state actually changes.
 */
package app.driver.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import app.lazy.LazyDelegate;

public final class MainSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final DriverMainActivity activity;

    public MainSwitchClickListener(DriverMainActivity driverMainActivity, int i) {
        this.kind = i;
        this.activity = driverMainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SwitchCompat) ((LazyDelegate) this.activity.statusSwitch).getValue()).setChecked(false);
                return;
            default:
                ((SwitchCompat) ((LazyDelegate) this.activity.statusSwitch).getValue()).setChecked(true);
                return;
        }
    }
}
