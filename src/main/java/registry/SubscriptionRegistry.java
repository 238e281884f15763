package registry;

import core.Registration;

import java.util.HashMap;
import java.util.Set;

/** Subscribers by topic key; callers lock on subscriptions while reading or changing it. */
public final class SubscriptionRegistry {
    public final HashMap<String, Set<Registration>> subscriptions = new HashMap<>();
}
