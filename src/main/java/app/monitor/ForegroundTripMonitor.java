package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import app.restrictions.RestrictionItem;
import app.tasks.PreferenceHolder;
import java.util.ArrayList;
import java.util.List;
import restrictions.RestrictionResolver;

/**
 * The background restrictions that can keep the app from following a trip (battery optimisation and
 * the like): items are the RestrictionItems that apply, preferences keeps the driver's answers
 * (e.g. "pref_restrictions_request_denied"), connectivity is the ConnectivityState the service graph
 * attaches when handing the monitor out. Only these members are known from callers.
 */
public final class ForegroundTripMonitor {
    public final PreferenceHolder preferences;
    public final List items;
    public Object connectivity;
    /**
     * The system's background restrictions on the app and their resolutions (a
     * restrictions.RestrictionResolver, set by whoever hands the monitor out; null reads as not
     * restricted). DriverStatusController checks them before the driver goes online.
     */
    public Object resolver;

    public ForegroundTripMonitor(PreferenceHolder preferences, List items) {
        this.preferences = preferences;
        this.items = items;
    }

    /**
     * The monitor over the device: its resolver is the system's restrictions on the app, and its items
     * the restrictions that apply when it is made: the app restricted in the background, whose item
     * opens the app's system settings page (where the driver lifts it).
     */
    public ForegroundTripMonitor(Context context, PreferenceHolder preferences) {
        this(preferences, new ArrayList());
        RestrictionResolver resolver = new RestrictionResolver(context);
        if (resolver.isBackgroundRestricted()) {
            items.add(new RestrictionItem(context.getString(com.lanviren.taxi.driver.R.string.restriction_background), () -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }));
        }
        this.resolver = resolver;
    }
}
