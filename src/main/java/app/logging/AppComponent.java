package app.logging;

import android.app.Activity;
import android.app.Application;

import com.lanviren.taxi.driver.DriverApp;

import analytics.AnalyticsSettings;
import app.session.SessionStore;
import app.state.AppState;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import platform.PlatformServices;
import util.CachedProvider;

/**
 * The application's platform graph: each binding is a ComponentProvider of one type (0-26 and the
 * session link), made once. The module holds what the bindings are built from: the application,
 * the shared app state, the session store and the stream of the activity in the foreground (fed
 * by the activity callbacks registered here). module.application and module.driverApp are
 * the same object.
 */
public final class AppComponent {
    /** What the bindings are built from. */
    public static final class Module {
        public final DriverApp application;
        public final DriverApp driverApp;
        public final CachedProvider stateProvider = new CachedProvider(AppState::new);
        public final CachedProvider sessionStoreProvider = new CachedProvider(AppSessionStore::new);
        public final BehaviorSubject<Activity> foregroundActivities = BehaviorSubject.create();
        public final Observable<Activity> foregroundActivityObservable = foregroundActivities.hide();

        public Module(DriverApp application) {
            this.application = application;
            this.driverApp = application;
        }
    }

    /** The session store the graph hands out: the driver's session of this run. */
    public static final class AppSessionStore implements SessionStore {
    }

    public final Module module;
    public final Provider platformServicesProvider;
    public final Provider loggerSettingsProvider;
    public final Provider sessionStoreProvider;
    public final Provider applicationIdProvider;
    public final Provider applicationNameProvider;
    public final Provider analyticsSettingsProvider;
    public final Provider tokenSourceProvider;
    public final Provider deviceInfo;
    public final Provider audioPlayer;
    /** The code-entry screen's view presenter (an app.controller.BasePresenter), bound by whoever builds the screens' views; ActionSupplier kind 2 takes it. */
    public Provider presenters;
    private final Provider[] bindings = new Provider[28];

    public AppComponent(DriverApp app) {
        this.module = new Module(app);
        app.registerActivityLifecycleCallbacks(new ForegroundCallbacks(module.foregroundActivities));
        this.platformServicesProvider = DoubleCheck.provider(() -> new PlatformServices(app));
        this.loggerSettingsProvider = DoubleCheck.provider(() -> new LoggerSettings(app));
        this.sessionStoreProvider = module.sessionStoreProvider;
        this.applicationIdProvider = binding(1);
        this.applicationNameProvider = binding(9);
        this.analyticsSettingsProvider = DoubleCheck.provider(() -> new AnalyticsSettings() { });
        this.tokenSourceProvider = DoubleCheck.provider(() -> new TokenSource(app));
        this.deviceInfo = DoubleCheck.provider(() -> new device.DeviceInfo(app));
        this.audioPlayer = DoubleCheck.provider(() -> new app.media.AudioPlayer(app));
    }

    /** The binding of one ComponentProvider type, made on first use; types above 26 are the session link. */
    public synchronized Provider binding(int type) {
        int i = Math.min(Math.max(type, 0), 27);
        if (bindings[i] == null) {
            ComponentProvider provider = new ComponentProvider(this, i);
            bindings[i] = DoubleCheck.provider(provider::get);
        }
        return bindings[i];
    }

    /** The service in the foreground now (set when it starts, see ServiceLink). */
    public volatile android.app.Service runningService;

    /** The given service's link to this graph. */
    public ServiceLink forService(android.app.Service service) {
        return new ServiceLink(this, service);
    }

    /** Reports the resumed activity to the foreground stream. */
    static final class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
        final BehaviorSubject<Activity> target;

        ForegroundCallbacks(BehaviorSubject<Activity> target) { this.target = target; }

        @Override public void onActivityResumed(Activity activity) { target.onNext(activity); }
        @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
