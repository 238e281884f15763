package emoji;

import emojistate.LoadCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.emoji2's EmojiCompat (not on the class path): one instance whose load state is 0 loading,
 * 1 loaded or 2 failed. With no emoji font to fetch here, finish() ends the load; callbacks registered later are
 * told at once.
 */
public final class EmojiLoader {
    private static final EmojiLoader INSTANCE = new EmojiLoader();
    private final List<LoadCallback> callbacks = new ArrayList<>();
    private int state;

    public static EmojiLoader instance() { return INSTANCE; }

    public synchronized int loadState() { return state; }

    public synchronized void registerCallback(LoadCallback callback) {
        if (state == 0) callbacks.add(callback);
        else callback.onLoaded(state == 1);
    }

    public void finish(boolean loaded) {
        List<LoadCallback> pending;
        synchronized (this) {
            state = loaded ? 1 : 2;
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (LoadCallback callback : pending) callback.onLoaded(loaded);
    }
}
