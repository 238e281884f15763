/*
 * Predicate whose index picks one test. Index 0 keeps trip events whose trip id differs from key.
 * Index 5 removes key from a map entry's inner map and reports whether that map became empty.
 * Every other index matches map entries whose registration record id equals key.
 */
package app.encoding;

import app.api.Identifier;

import app.payment2.BaseRecord;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class EntryFilter implements Predicate {

    public final int caseIndex;
    public final Identifier key;

    public EntryFilter(Identifier augmented, int i) {
        this.caseIndex = i;
        this.key = augmented;
    }

    @Override
    public final boolean test(Object objectEntry) {
        switch (caseIndex) {
        case 0:
            Identifier otherKey = ((trips.TripEvent) objectEntry).tripId;
            Identifier defaultId = Identifier.DEFAULT;
            // Objects.equals makes this null-safe: a null key and a null trip id count as equal,
            // so that event is rejected.
            return (!Objects.equals(key, otherKey));
        case 1:
            return ((BaseRecord) ((registry.alpha.Registration) ((Map.Entry) objectEntry).getValue()).record).id.equals(key);
        case 2:
            return ((BaseRecord) ((registry.beta.Registration) ((Map.Entry) objectEntry).getValue()).record).id.equals(key);
        case 3:
            return ((BaseRecord) ((registry.gamma.Registration) ((Map.Entry) objectEntry).getValue()).record).id.equals(key);
        case 4: {
            return ((BaseRecord) ((registry.delta.Registration) ((Map.Entry) objectEntry).getValue()).record).id.equals(key);
        }
        case 5: {
            Map<?, ?> map = (Map<?, ?>) ((Map.Entry) objectEntry).getValue();
            // The removal changes the map held by the entry, so testing an entry has a side effect
            // even when it returns false.
            map.remove(key);
            return map.isEmpty();
        }
        default:
            return ((BaseRecord) ((registry.epsilon.Registration) ((Map.Entry) objectEntry).getValue()).record).id.equals(key);
        }
    }
}
