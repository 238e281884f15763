/*
 * Wraps one public ConcurrentHashMap, which rejects null keys and values.
 */
package app.chat;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentSessionMap { public final ConcurrentHashMap map = new ConcurrentHashMap();
}
