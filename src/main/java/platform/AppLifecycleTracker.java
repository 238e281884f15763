/*
 * Counts the app's started activities, registering itself with the application when constructed.
 * It publishes true on foreground when the count leaves zero and false when it returns to zero.
 */
package platform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Tracks whether any activity of the app is started: foreground emits true while one is. */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    /**
     * Starts as false, and as a BehaviorSubject it hands each new subscriber the latest value at
     * once.
     */
    public final BehaviorSubject<Boolean> foreground = BehaviorSubject.createDefault(false);
    private int started;

    public AppLifecycleTracker(Application application, int kind) {
        this.kind = kind;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the first start emits: for example,
        // 0→1 emits true and 1→2 emits nothing.
        if (started++ == 0) foreground.onNext(true);
    }

    @Override public void onActivityStopped(Activity activity) {
        // The guard keeps the count from dropping below zero when a stop comes without a start
        // heard before it.
        if (started > 0 && --started == 0) foreground.onNext(false);
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
