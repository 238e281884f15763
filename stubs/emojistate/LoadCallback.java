package emojistate;

import androidx.compose.runtime.MutableState;

/** Stands in for Compose's emoji init callback: the load's outcome becomes the state's value. owner asked for it. */
public final class LoadCallback {
    public final MutableState<Boolean> state;
    public final Object owner;

    public LoadCallback(MutableState<Boolean> state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onLoaded(boolean loaded) { state.setValue(loaded); }
}
