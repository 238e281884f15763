/*
 * Registers itself with the plugin host while the driver is online, and unregisters when the
 * driver goes offline or the session resets. onItemSelected stores the host and subscribes the
 * reset and status streams to StatusChangeConsumer instances, which call setOnline. onItemRemoved
 * disposes both subscriptions and forces offline before dropping the host.
 */
package app.bubble;

import app.session.PluginHost;
import app.driver.DriverSession;
import app.ui.contract.ItemListener;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class OnlineStatusNotifier implements ItemListener {
    public PluginHost host;
    /**
     * Mirrors whether this object is currently registered with the host.
     */
    public boolean isOnline = false;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        this.host = pluginHost;
        DriverSession driverSession = pluginHost.session;

        Observable resetObservable = driverSession.resetEvents;
        StatusChangeConsumer statusChangeConsumerReset = new StatusChangeConsumer(this, 0);
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver subscriptionReset = new LambdaObserver(statusChangeConsumerReset, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        resetObservable.subscribe(subscriptionReset);

        Observable statusObservable = driverSession.driverStatus.observe();
        StatusChangeConsumer statusChangeConsumerStatus = new StatusChangeConsumer(this, 1);
        LambdaObserver subscriptionStatus = new LambdaObserver(statusChangeConsumerStatus, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        statusObservable.subscribe(subscriptionStatus);

        Disposable[] disposables1 = {subscriptionReset, subscriptionStatus};
        this.disposables.addAll(disposables1);
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        this.disposables.clear();
        // Must run before the host is cleared, because going offline calls unregister on the host.
        setOnline(false);
        this.host = null;
    }

    public final void setOnline(boolean online) {
        // Acts only on a change, so repeated equal values never register or unregister twice.
        if (this.isOnline != online) {
            this.isOnline = online;
            if (online) {
                this.host.register(this, true);
            } else {
                this.host.unregister(this);
            }
        }
    }
}
