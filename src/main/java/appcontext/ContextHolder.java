package appcontext;

import android.content.Context;

/** Hands the application context to the parts built before any screen exists. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) { this.context = context; }
}
