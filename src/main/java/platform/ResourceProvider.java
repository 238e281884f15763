/*
 * Resolves string resources through the held context; the varargs form fills format arguments into
 * the string.
 */
package platform;

import android.content.Context;

/** Strings and dimensions from the app's resources. */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String string(int id) {
        return context.getString(id);
    }

    public String string(int id, Object... args) {
        return context.getString(id, args);
    }
}
