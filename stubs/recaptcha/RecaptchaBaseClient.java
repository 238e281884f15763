package recaptcha;

import android.os.IBinder;

/**
 * Stands in for Play services' reCAPTCHA base client (not served): the connection to the service;
 * getService gives the service's proxy once connected. Nothing connects it here (no Play
 * services on this machine), so getService gives null and calls through it fail.
 */
public class RecaptchaBaseClient {
    private IBinder binder;

    /** Called when the service connects (or disconnects, with null). */
    public void onConnected(IBinder binder) {
        this.binder = binder;
    }

    public RecaptchaServiceProxy getService() {
        return binder != null ? new RecaptchaServiceProxy(binder) : null;
    }
}
