package transport;

/**
 * What a connection holds of its requests: the queue of those not sent yet. Users lock the
 * registry itself while they change or walk the queue.
 */
public final class RequestRegistry {
    public final RequestQueue entries = new RequestQueue();
}
