package power;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

/** The app's standby bucket (how much the system lets it run in the background); null before API 28. */
public final class AppStandby {
    private AppStandby() { }

    public static Integer getStandbyBucket(Context context) {
        if (Build.VERSION.SDK_INT < 28) return null;
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        return manager == null ? null : manager.getAppStandbyBucket();
    }
}
