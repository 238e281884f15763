package emojistate;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

/** Stands in for Compose's emoji init callback (private in ui-text): the load's outcome becomes the state's value. owner asked for it. */
public final class LoadCallback extends EmojiCompat.InitCallback {
    public final MutableState<Boolean> state;
    public final Object owner;

    public LoadCallback(MutableState<Boolean> state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() { state.setValue(true); }

    @Override
    public void onFailed(Throwable throwable) { state.setValue(false); }
}
