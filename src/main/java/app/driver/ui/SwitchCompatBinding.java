/*
 * Binds a SwitchCompat view to the checkable field. bindListener stores the consumer and installs
 * a checked listener built from it, and restoreChecked pushes the stored checked value back into
 * the switch.
 */
package app.driver.ui;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import java.util.function.Consumer;

import app.map.view.CheckableField;
import app.map.view.CheckedListener;

public final class SwitchCompatBinding extends CheckableField {
    public CheckedListener checkedListener;

    public SwitchCompatBinding(Activity activity, int i) {
        super(activity, i);
    }

    @Override
    public final void bindListener(Consumer consumer) {
        this.consumer = consumer;
        this.checkedListener = new CheckedListener(consumer, 1);
        ((SwitchCompat) this.view).setOnCheckedChangeListener(this.checkedListener);
    }

    // Applies the stored state without notifying the listener.
    @Override
    public final void restoreChecked() {
        SwitchCompat switchCompat = (SwitchCompat) this.view;
        // The stored listener is put back afterwards. If bindListener has not run yet it is null,
        // so the switch is left with no listener.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(this.checked);
        switchCompat.setOnCheckedChangeListener(this.checkedListener);
    }
}
