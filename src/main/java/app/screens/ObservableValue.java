package app.screens;

import java.util.Objects;
import java.util.function.BiConsumer;

import app.state.StateMapBuilder;

/**
 * Holds a local value and forwards it, paired with the last received argument, to the consumer.
 */
public final class ObservableValue
        implements ListenerContract {
    public final BiConsumer consumer;
    public ValueObserver observer;
    public Object value;
    public Object receivedValue;

    public ObservableValue(StateMapBuilder k, Object s, BiConsumer c) {
        value = s;
        consumer = c;
        k.register(this);
    }

    public final boolean setValue(Object newValue) {
        // Equal values are ignored, so the observer fires only on real changes, null included.
        if (Objects.equals(value, newValue)) return false;
        value = newValue;
        if (observer != null) observer.onChanged();
        return true;
    }

    /** updateValue under the name a map layer sets its camera presenter's states by. */
    public final void b(Object value) {
        updateValue(value);
    }

    /** updateValue under the name the payment form sets its amount placeholder by. */
    public final void set(Object value) {
        updateValue(value);
    }

    /** updateValue under the name the dispatch consumers call it by. */
    public final void update(Object value) {
        updateValue(value);
    }

    public final void updateValue(Object key) {
        // Replays the last received argument only when the value changed and something has been
        // received since the last reset.
        if (!setValue(key)) return;
        if (receivedValue == null) return;
        onAdded(receivedValue);
    }

    @Override
    public final void onRemoved(Object state) {
        // Clearing the received value stops updateValue from pushing to the consumer until onAdded
        // runs again.
        receivedValue = null;
    }

    @Override
    public final void onAdded(Object d) {
        receivedValue = d;
        consumer.accept(d, value);
    }
}
