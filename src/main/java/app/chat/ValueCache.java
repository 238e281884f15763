package app.chat;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Cache of values by id with no logic of its own: values is the same map as entries, and
 * entriesSubject is where the owner publishes entries.values() after a change.
 */
public final class ValueCache {
    public final HashMap entries = new HashMap();
    public final HashMap values = entries;
    public final HashSet keys = new HashSet();
    public final Subject entriesSubject = BehaviorSubject.create();
}
