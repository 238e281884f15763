package registry;

import java.util.LinkedList;

/** Listeners in the order they were added; EncoderAdapter adds and removes them. */
public final class ListenerRegistry {
    public final LinkedList<RegistryListener> listeners = new LinkedList<>();
}
