package service;

import android.content.Context;

/** A handle on the app's running service, by the application context. */
public final class ServiceHandle {
    public final Context context;

    public ServiceHandle(Context context) {
        this.context = context;
    }
}
