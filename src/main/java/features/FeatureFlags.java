package features;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The session's registry of message handlers by message id: a feature that handles a message
 * registers a function that answers Boolean.TRUE when it took the message; the session's own
 * cases run only when none did. The session's state object (app.sessionstate.SessionState)
 * extends this.
 */
public class FeatureFlags {
    public final Map<Integer, Function> handlers = new ConcurrentHashMap<>();

    public void register(int messageId, Function handler) {
        handlers.put(messageId, handler);
    }
}
