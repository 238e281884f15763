package app.bubble;

import app.session.PluginHost;
import app.driver.DriverSession;
import app.ui.contract.ItemListener;

/**
 * Keeps this item registered with the host only while the driver is online.
 */
public final class OnlineStatusNotifier implements ItemListener {
    public PluginHost host;
    public boolean isOnline = false;
    public final Lh.b_2 disposables = new Lh.b_2(0);

    @Override
    public final void attach(PluginHost pluginHost) {
        this.host = pluginHost;
        DriverSession driverSession = pluginHost.session;

        Kh.n_2 resetObservable = driverSession.resetEvents;
        StatusChangeConsumer statusChangeConsumerReset = new StatusChangeConsumer(this, 0);
        y8.d_2 onError = Ph.e_2.f;
        Sh.i_2 subscriptionReset = new Sh.i_2(statusChangeConsumerReset, onError);
        resetObservable.b(subscriptionReset);

        Kh.n_2 statusObservable = driverSession.driverStatus.observe();
        StatusChangeConsumer statusChangeConsumerStatus = new StatusChangeConsumer(this, 1);
        Sh.i_2 subscriptionStatus = new Sh.i_2(statusChangeConsumerStatus, onError);
        statusObservable.b(subscriptionStatus);

        Lh.c_2[] disposables1 = {subscriptionReset, subscriptionStatus};
        this.disposables.c(disposables1);
    }

    @Override
    public final void detach(PluginHost pluginHost) {
        this.disposables.d();
        // Called before host is nulled, because setOnline dereferences host when the value
        // changes.
        setOnline(false);
        this.host = null;
    }

    /**
     * Does nothing if the value is unchanged, so register and unregister are never repeated.
     */
    public final void setOnline(boolean online) {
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
