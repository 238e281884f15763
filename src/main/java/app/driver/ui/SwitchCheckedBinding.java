package app.driver.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.map.view.CheckableBinding;

/**
 * Binding that shows its checked state on a SwitchCompat.
 */
public final class SwitchCheckedBinding extends CheckableBinding {

    public SwitchCheckedBinding(final View view, final int n) {
        super(view, n);
    }

    @Override
    public final void applyChecked() {
        ((SwitchCompat)this.view).setChecked(this.checked);
    }

    /** A click has already flipped the switch: store its new state and show it again. */
    public final void handleClick() {
        setValue(!this.checked);
    }
}
