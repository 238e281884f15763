package emojistate;

import androidx.compose.runtime.State;

/** Stands in for Compose's immutable boolean State: a value that never changes. */
public final class FixedBooleanState implements State<Boolean> {
    public final boolean value;

    public FixedBooleanState(boolean value) { this.value = value; }

    @Override
    public Boolean getValue() { return value; }
}
