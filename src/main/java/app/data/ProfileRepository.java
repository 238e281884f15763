package app.data;

import app.tasks.PreferenceHolder;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.Callable;

/**
 * The driver's navigation app choice: remote.fetch gives the apps the driver can choose from,
 * cached the app chosen before (a selection.Choice of the package name kept in store's preferences
 * under "default_navigation_app").
 */
public final class ProfileRepository {
    public final PreferenceHolder store;
    public final Remote remote;

    public ProfileRepository(PreferenceHolder store, Callable<Object> apps) {
        this.store = store;
        this.remote = new Remote(apps);
    }

    /** The app chosen before, as a selection.Choice; empty when none was chosen. */
    public Maybe cached() {
        return Maybe.fromCallable(() -> {
            String app = store.preferences.getString("default_navigation_app");
            return app == null ? null : new selection.Choice(app);
        });
    }

    /**
     * The installed navigation apps (the activities that handle a navigation intent: a geo: or
     * google.navigation: VIEW), each once, as app.candidates.Candidate (its label, its package name).
     */
    public static final class NavigationApps implements Callable<Object> {
        public final android.content.pm.PackageManager packageManager;

        public NavigationApps(android.content.pm.PackageManager packageManager) {
            this.packageManager = packageManager;
        }

        @Override
        public Object call() {
            java.util.Map<String, app.candidates.Candidate> apps = new java.util.LinkedHashMap<>();
            for (String uri : new String[] {"google.navigation:q=0,0", "geo:0,0?q=0,0"}) {
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
                for (android.content.pm.ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                    String app = info.activityInfo.packageName;
                    apps.putIfAbsent(app, new app.candidates.Candidate(String.valueOf(info.loadLabel(packageManager)), app));
                }
            }
            return new java.util.ArrayList<>(apps.values());
        }
    }

    /** Where the choices come from. */
    public static final class Remote {
        public final Callable<Object> apps;

        public Remote(Callable<Object> apps) {
            this.apps = apps;
        }

        public Single fetch() {
            return Single.fromCallable(apps);
        }
    }
}
