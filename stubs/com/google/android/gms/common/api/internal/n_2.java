package com.google.android.gms.common.api.internal;

import java.util.ArrayDeque;

/**
 * Stands in for the request queue of Play services' API internals (an obfuscated class, not
 * reachable in play-services-base): a first-in first-out queue; a adds, b takes the next (null
 * when empty). Not synchronized; callers hold their own lock.
 */
public final class n_2 {
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public void a(Object item) {
        items.add(item);
    }

    public Object b() {
        return items.poll();
    }
}
