package core;

/** A subscriber kept in a SubscriptionRegistry under a topic key; compared by identity. */
public interface Registration {
}
