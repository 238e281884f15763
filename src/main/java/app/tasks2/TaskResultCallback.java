package app.tasks2;

import app.cache.RateLimiter;
import app.init.AddressGeocoder;
import browser.BrowserViewModel;
import io.reactivex.rxjava3.functions.Function;

/**
 * Keeps a loaded result, by kind: 4 caches the profile on the browser model with the token it was
 * loaded with; 21 caches the address found for the geocoder's request. Either gives the result on.
 */
public final class TaskResultCallback implements Function<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object key;

    public TaskResultCallback(int kind, Object target, Object key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 4: {
                BrowserViewModel model = (BrowserViewModel) target;
                model.cachedProfile = result;
                model.cachedToken = (String) key;
                break;
            }
            case 21: {
                RateLimiter limiter = (RateLimiter) ((AddressGeocoder) target).limiter;
                synchronized (limiter.entries) {
                    limiter.entries.put(key, result);
                }
                break;
            }
            default:
                break;
        }
        return result;
    }
}
