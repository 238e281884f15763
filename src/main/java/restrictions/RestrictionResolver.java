package restrictions;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import resolvers.Resolution;

/**
 * The restrictions the system puts on the app in the background and the resolutions offered for
 * them; the simple way is the first resolution, when there is one.
 */
public final class RestrictionResolver {
    public final Context context;
    public final List<Resolution> resolutions = new ArrayList<>();

    public RestrictionResolver(Context context) {
        this.context = context;
    }

    public boolean isBackgroundRestricted() {
        if (Build.VERSION.SDK_INT < 28) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isBackgroundRestricted();
    }

    public boolean canResolveRestrictionsSimple() {
        return !resolutions.isEmpty();
    }
}
