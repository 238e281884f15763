package app.launcher;

import android.content.Intent;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The launcher feature's step (app.bubble.LauncherFeature) for each new offer that may bring the app to
 * the front (an active offer, the client not suspended, no bubble shown): the feature's launch intent
 * for the driver app's launcher activity is started through the launch target the registry selected
 * (directly before Android 10, else by pending intent).
 */
public final class OfferLauncher implements Consumer<Object> {
    public final DriverApp app;
    public final Intent launchIntent;

    public OfferLauncher(DriverApp app, Intent launchIntent) {
        this.app = app;
        this.launchIntent = launchIntent;
    }

    @Override
    public void accept(Object offer) {
        LaunchTarget target = LaunchTargetRegistry.selected;
        if (target != null) {
            target.start(app, launchIntent);
        }
    }
}
