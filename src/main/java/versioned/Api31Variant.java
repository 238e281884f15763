package versioned;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

/** From API 31 on: exact alarms need the user's leave, which canScheduleExactAlarms reads. */
public final class Api31Variant {
    public final Context context;

    public Api31Variant(Context context) {
        this.context = context;
    }

    public boolean canScheduleExactAlarms() {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return manager != null && (Build.VERSION.SDK_INT < 31 || manager.canScheduleExactAlarms());
    }
}
