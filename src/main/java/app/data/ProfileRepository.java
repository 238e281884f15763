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
