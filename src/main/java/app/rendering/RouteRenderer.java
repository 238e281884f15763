package app.rendering;

import android.content.Context;
import android.content.Intent;

/** Opens other apps' screens (calendar, maps) from the app's context, in a new task. */
public final class RouteRenderer {
    public final Context context;

    public RouteRenderer(Context context) {
        this.context = context;
    }

    public void start(Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
