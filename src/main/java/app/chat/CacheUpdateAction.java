package app.chat;

import app.cards.PaymentDetails;
import app.payment2.CardMethod;
import io.reactivex.rxjava3.functions.Action;

import java.util.Collection;
import java.util.HashSet;

/**
 * Moves one card method in a MultiCache, by kind: 0 puts it in the fallback map (not yet accepted),
 * 1 takes it out of the primary map, 2 takes it out of the fallback map, 3 puts it in the primary
 * map. Primary entries are also grouped by their description; each change is published on the
 * matching update subject.
 */
public final class CacheUpdateAction implements Action {
    public final MultiCache cache;
    public final CardMethod method;
    public final int kind;

    public CacheUpdateAction(MultiCache cache, CardMethod method, int kind) {
        this.cache = cache;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object id = ((PaymentDetails) method.value).accountId;
        String group = method.describe2();
        switch (kind) {
            case 0:
                cache.fallbackEntries.put(id, method);
                cache.secondaryUpdates.onNext(method);
                return;
            case 1:
                if (cache.primaryEntries.remove(id) != null) {
                    Collection members = (Collection) cache.collectionsByKey.get(group);
                    if (members != null && members.remove(method) && members.isEmpty()) {
                        cache.collectionsByKey.remove(group);
                    }
                    cache.primaryUpdates.onNext(method);
                }
                return;
            case 2:
                if (cache.fallbackEntries.remove(id) != null) {
                    cache.secondaryUpdates.onNext(method);
                }
                return;
            default:
                cache.primaryEntries.put(id, method);
                ((Collection) cache.collectionsByKey.computeIfAbsent(group, key -> new HashSet())).add(method);
                cache.primaryUpdates.onNext(method);
        }
    }
}
