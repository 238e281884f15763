package observers;

import org.reactivestreams.Subscription;

/**
 * Downstream of a one-value source: gets the upstream subscription, then one value or one error.
 */
public interface Observer {
    void forwardSubscription(Subscription subscription);

    void onSuccess(Object value);

    void onError(Throwable error);
}
