package helpers;

import android.app.Activity;
import android.content.Context;
import ui.ScreenModel;

/** Helps a screen activity with its model: the activity, the context it works in and the model it shows. */
public final class ActivityHelper {
    public final Activity activity;
    public final Context context;
    public final ScreenModel model;

    public ActivityHelper(Activity activity, Context context, ScreenModel model) {
        this.activity = activity;
        this.context = context;
        this.model = model;
    }
}
