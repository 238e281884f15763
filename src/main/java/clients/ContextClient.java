package clients;

import android.content.Context;

/** A client bound to a context; it keeps the application context so no screen is held. */
public final class ContextClient {
    public final Context context;

    public ContextClient(Context context) { this.context = context.getApplicationContext(); }
}
