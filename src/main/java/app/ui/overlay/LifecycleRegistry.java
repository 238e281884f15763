/*
 * Implements Glide's Lifecycle by keeping a set of listeners and broadcasting start, stop and
 * destroy to them. The no-argument constructor uses a weak-keyed set, so a listener held nowhere
 * else can drop out of it. Each flag is set before its broadcast, so a listener added during a
 * callback is replayed the new state. Broadcasts iterate the snapshot list and not the live set.
 */
package app.ui.overlay;

import app.util.CollectionUtils;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry implements Lifecycle {
    public final Object listeners;
    public boolean started;
    public boolean destroyed;

    public LifecycleRegistry() {
        listeners = Collections.newSetFromMap(new WeakHashMap<>());
    }

    public void destroy() {
        destroyed = true;
        // Iterating the snapshot and not the set means the listeners themselves can change the set
        // during onDestroy.
        ArrayList list = CollectionUtils.snapshot((Set) listeners);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((LifecycleListener) listener).onDestroy();
        }
    }

    @Override
    public void addListener(LifecycleListener listener) {
        ((Set) listeners).add(listener);
        // A new listener is replayed the current state at once. Destroyed takes precedence over
        // started, and a registry that is neither destroyed nor started reports stop.
        if (destroyed) {
            listener.onDestroy();
            return;
        }
        if (started) {
            listener.onStart();
            return;
        }
        listener.onStop();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        ((Set) listeners).remove(listener);
    }

    public void start() {
        started = true;
        ArrayList list = CollectionUtils.snapshot((Set) listeners);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((LifecycleListener) listener).onStart();
        }
    }

    public void stop() {
        int i = 0;
        started = false;
        ArrayList list = CollectionUtils.snapshot((Set) listeners);
        int size = list.size();
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((LifecycleListener) listener).onStop();
        }
    }

    /**
     * Here listeners is the given set rather than a weak set.
     */
    public LifecycleRegistry(Set listeners, boolean destroyed, boolean started) {
        this.listeners = listeners;
        this.started = started;
        this.destroyed = destroyed;
    }
}
