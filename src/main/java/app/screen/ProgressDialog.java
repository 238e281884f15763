package app.screen;

import android.app.Activity;
import android.content.Context;

/** Blocking progress dialog; showFor shows it only while the activity is alive and it is not shown yet. */
public final class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context) {
        super(context);
    }

    public void showFor(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed() && !isShowing()) {
            show();
        }
    }
}
