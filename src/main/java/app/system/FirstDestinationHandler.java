package app.system;

import android.content.Context;

/** Gives the payment code screen the application context (for the clipboard service). */
public final class FirstDestinationHandler {
    public final Context context;

    public FirstDestinationHandler(Context context) {
        this.context = context;
    }
}
