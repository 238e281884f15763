package app.bubble;

import android.content.Intent;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import app.dispatch.ActionDispatcher;
import app.encoding.OfferHandler;
import app.provider.LogoutHandler;
import app.session.PluginHost;
import app.ui.contract.ItemListener;

/**
 * Watches offers while active and can bring the driver launcher to front; the new-task flag is
 * needed to start an activity from an application context.
 */
public final class LauncherFeature implements ItemListener {
    public final Lh.b_2 disposables = new Lh.b_2(0);
    public final DriverApp app;
    public final Intent launchIntent;

    public LauncherFeature(DriverApp driverApp) {
        this.app = driverApp;
        this.launchIntent = new Intent(driverApp, DriverLauncherActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        Kh.n_2 offers = ((OfferHandler) pluginHost.components.offerHandlerProvider.get()).offerStream();
        LogoutHandler logoutHandler = new LogoutHandler(pluginHost, 3);
        Kh.n_2 mapped = T4.a_2.w(new Xh.d_2(offers, logoutHandler, 5));
        ActionDispatcher dispatcher = new ActionDispatcher(this, 29);
        y8.d_2 onError = Ph.e_2.f;
        Sh.i_2 observer = new Sh.i_2(dispatcher, onError);
        mapped.b(observer);
        this.disposables.b(observer);
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        // Disposes the offer subscription; the composite is kept for reuse on the next selection.
        this.disposables.d();
    }
}
