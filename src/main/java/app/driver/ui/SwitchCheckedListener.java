/*
 * Mirrors a switch's checked state into the holder, then passes the same Boolean to the consumer.
 * The holder is updated on every change; a null consumer only skips the second step.
 */
package app.driver.ui;

import android.widget.CompoundButton;

import java.util.function.Consumer;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DriverMainSwitchHolder holder;
    public final Consumer consumer;

    public SwitchCheckedListener(DriverMainSwitchHolder driverMainSwitchHolder, Consumer consumer) {
        this.holder = driverMainSwitchHolder;
        this.consumer = consumer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        this.holder.setValue(valueOf);
        Consumer consumer = this.consumer;
        if (consumer != null) {
            consumer.accept(valueOf);
        }
    }
}
