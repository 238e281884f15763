package events;

/**
 * What the plugin host keeps as its result listener; PushFallbackHandler takes it down as a
 * receiver.BroadcastListener (unregistering its receiver) when the session ends. Callers use no
 * member through this type.
 */
public interface ResultListener {
}
