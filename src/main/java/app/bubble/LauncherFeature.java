/*
 * Reacts to offers while a plugin host is selected. Selection subscribes to the host's offer
 * stream, filters it with a LogoutHandler, and passes each remaining offer to an OfferLauncher
 * built from the app and a launcher intent. The subscription is kept in disposables, and removal
 * clears them so no further offers are handled.
 */
package app.bubble;

import android.content.Intent;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import app.launcher.OfferLauncher;
import app.encoding.OfferHandler;
import app.provider.LogoutHandler;
import app.session.PluginHost;
import app.ui.contract.ItemListener;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class LauncherFeature implements ItemListener {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final DriverApp app;
    public final Intent launchIntent;

    public LauncherFeature(DriverApp driverApp) {
        this.app = driverApp;
        // Built once and reused: a MAIN/LAUNCHER intent for the launcher activity.
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context such
        // as the application.
        this.launchIntent = new Intent(driverApp, DriverLauncherActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        Observable offers = ((OfferHandler) pluginHost.serviceGraph.clientFactory.get()).offerStream();
        LogoutHandler logoutHandler = new LogoutHandler(pluginHost, 3);
        Observable mapped = offers.filter(logoutHandler);
        OfferLauncher dispatcher = new OfferLauncher(this.app, this.launchIntent);
        // With ON_ERROR_MISSING, a stream error is passed to RxJava's global error handler rather
        // than handled here.
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver observer = new LambdaObserver(dispatcher, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        mapped.subscribe(observer);
        // Each selection adds another observer, so selecting twice with no removal in between
        // leaves two active subscriptions.
        this.disposables.add(observer);
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        // clear disposes the observers but keeps the container usable for the next selection,
        // unlike dispose.
        this.disposables.clear();
    }
}
