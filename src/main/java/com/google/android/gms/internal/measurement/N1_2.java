package com.google.android.gms.internal.measurement;

import app.messages.AuthorizationTransaction;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The driver's transactions by generation (the app's own store, under the name its callers use):
 * b is the list of the current generation, newest first; c is the owner that made the store (the
 * session, or the driver repository that loads older pages). k keeps a replaced generation's list
 * so a later page request finds it under f(generation); j drops a kept generation that could not
 * be read. B and c are untyped, so readers cast them to what their owner stored.
 */
public final class N1_2 {
    public Object b;
    public Object c;
    public final Map<String, List> kept = new ConcurrentHashMap<>();

    public N1_2(Object owner) {
        this.c = owner;
    }

    /** The key a generation's transactions are kept under. */
    public String f(long generation) {
        return "transactions_generation_" + generation;
    }

    public void j(long generation) {
        kept.remove(f(generation));
    }

    /** Keeps a list of one generation (read from its first entry); an empty or null list is dropped. */
    public void k(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Object first = list.get(0);
        if (first instanceof AuthorizationTransaction && ((AuthorizationTransaction) first).generation != null) {
            kept.put(f(((AuthorizationTransaction) first).generation), list);
        }
    }

    public List read(long generation) {
        return kept.get(f(generation));
    }
}
