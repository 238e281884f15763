package app.tasks2;

import io.reactivex.rxjava3.core.Single;

/**
 * The native wallet (Apple Pay) payment client as the service graph's providers hand it out;
 * callers only cast a provided object to it. ApplePayHandler calls forId with the request's
 * screenHeight and true, and chains the native payment branch on the single it returns.
 */
public interface ApplePayClientProvider {
    Single forId(int id, boolean required);

    /**
     * Stand-in for the device's native wallet (a payment service, not rebuilt here): no wallet is
     * ready on this device, so every native payment fails (the session graph's client binding).
     */
    ApplePayClientProvider NONE = (id, required) -> Single.error(new IllegalStateException("No native wallet on this device"));
}
