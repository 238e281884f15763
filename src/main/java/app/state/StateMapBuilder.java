package app.state;

import app.screens.ListenerContract;

import java.util.ArrayList;

/**
 * Node of a screen's binding tree: hands the object attached to it (a controller or a view) to
 * every registered listener, and takes it back on detach, last registered first. With replay set,
 * a listener registered while something is attached gets it at once.
 */
public class StateMapBuilder {
    public final ArrayList<ListenerContract> listeners;
    public final boolean replay;
    public Object attached;

    public StateMapBuilder(int capacity, boolean replay) {
        this.listeners = new ArrayList<>(capacity);
        this.replay = replay;
    }

    public final void register(ListenerContract listener) {
        listeners.add(listener);
        if (replay && attached != null) {
            listener.onAdded(attached);
        }
    }

    public void attach(Object target) {
        attached = target;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAdded(target);
        }
    }

    public void detach(Object target) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onRemoved(target);
        }
        attached = null;
    }
}
