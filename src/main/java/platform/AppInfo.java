package platform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The installed app: its package name and version. */
public final class AppInfo {
    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    public String packageName() {
        return context.getPackageName();
    }

    /** The version name, or "" when the package manager has no record of it. */
    public String versionName() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
