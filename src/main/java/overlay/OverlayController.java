package overlay;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

/** Shows the app's overlay over the activity in the foreground (the stream it is given). */
public final class OverlayController {
    public final Context context;
    public final Observable<?> foregroundActivities;

    public OverlayController(Context context, Observable<?> foregroundActivities) {
        this.context = context;
        this.foregroundActivities = foregroundActivities;
    }
}
