package emojistate;

import state.ObservableState;

/** Stands in for Compose's immutable boolean State: a value that never changes. */
public final class FixedBooleanState implements ObservableState {
    public final boolean value;

    public FixedBooleanState(boolean value) { this.value = value; }

    @Override
    public boolean getValue() { return value; }
}
