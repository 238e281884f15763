package transport;

import java.util.ArrayDeque;

/**
 * The requests a connection still has to send, oldest first. Not thread-safe; its users lock
 * the RequestRegistry that holds it.
 */
public final class RequestQueue extends ArrayDeque<Object> {
}
