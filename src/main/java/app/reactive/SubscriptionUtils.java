package app.reactive;

import io.reactivex.rxjava3.disposables.Disposable;

/** Ends a subscription that may be null or already ended. */
public final class SubscriptionUtils {
    public static void closeQuietly(Disposable subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
