package availability;

import android.content.Context;

/** Reports the versions of a module: the one bundled locally and the one the remote provider has. */
public interface AvailabilityChecker {
    int localVersion(Context context, String module);

    int remoteVersion(Context context, String module, boolean forceStaging);
}
