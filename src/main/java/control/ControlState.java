/*
 * Backs an enable-able view with three mutable values that start hidden, enabled and with no text.
 * Each setter writes its argument into the matching value, and setHint2 writes into text.
 */
package control;

import app.ui.view.EnableView;

import state.MutableValue;
import state.States;

public final class ControlState implements EnableView {

    public final MutableValue visible = States.mutableOf(false);
    public final MutableValue enabled = States.mutableOf(true);
    public final MutableValue text = States.mutableOf(null);

    @Override
    public final void setHint2(String hint) {
        text.setValue(hint);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled.setValue(enabled);
    }

    @Override
    public final void setVisible(boolean visible) {
        this.visible.setValue(visible);
    }
}
