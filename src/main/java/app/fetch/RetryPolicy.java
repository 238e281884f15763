/*
 * Holds a mutable retry counter that serves two roles. As a ConfigSource it answers 0 from resolve
 * and the counter from fallback, and retryIfKeyStale spends the counter to allow retries when a
 * payment fails with a stale encryption key.
 */
package app.fetch;

import android.content.Context;
import android.os.Build;

import config.ConfigSource;

import app.messages.PaymentError;
import payments.ErrorType;

import io.reactivex.rxjava3.core.Single;

import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public final class RetryPolicy implements ConfigSource {

    public int retryCount;

    public RetryPolicy() {
    }

    public RetryPolicy(int mode) {
        // Mode 3 starts the counter at 3, mode 6 starts it at the device's SDK level, and any
        // other mode starts it at 0.
        switch (mode) {
            case 3:
                this.retryCount = 3;
                return;
            case 6:
                this.retryCount = Build.VERSION.SDK_INT;
                return;
            default:
                this.retryCount = 0;
                return;
        }
    }

    @Override
    public int resolve(Context context, String resourceName, boolean forceRefresh) {
        return 0;
    }

    @Override
    public int fallback(Context context, String resourceName) {
        return this.retryCount;
    }

    public RetryPolicy(int retryCount, boolean resetOnRetry) {
        this.retryCount = retryCount;
        this.loaded = retryCount;
    }

    /** As a loader's result (RequestLoader.load): how many loads it made, 1 or 0; the first argument above. */
    public int loaded;

    /**
     * Each stale-key error increments the counter, and while the counter's old value is below 3
     * the retry Single is returned at once. Starting from 0 with one stale error per call, three
     * calls retry and the fourth returns onFailure. A null list or a list without stale errors
     * yields onFailure and leaves the counter unchanged.
     */
    public Single retryIfKeyStale(List errors, Supplier retryAction, Object onFailure) {
        if (errors != null) {
            Iterator it = errors.iterator();
            while (it.hasNext()) {
                if (((PaymentError) it.next()).code == ErrorType.ENCRYPTION_KEY_STALE) {
                    int i = this.retryCount;
                    this.retryCount = i + 1;
                    if (i < 3) {
                        return (Single) retryAction.get();
                    }
                }
            }
        }
        return Single.just(onFailure);
    }
}
