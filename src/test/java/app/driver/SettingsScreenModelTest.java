/*
 * Builds the settings screen as ScreenFactory kind 12 does, for a session given a profile, an
 * empty route holder, a vehicle state and a trip config, and checks which entries it lists. The
 * items come from the last SET_ITEMS view update after the screen starts and the main looper
 * idles. Channels and appearance must be present; subscription details and background restrictions
 * must be absent.
 */
package app.driver;

import static org.junit.Assert.*;

import app.events.SettingsAction;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.settings.SettingsItem;
import com.lanviren.taxi.driver.DriverApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenModelTest {
    @Test
    public void settingsListShowsTheEntries() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        // onMessage must complete synchronously with the profile before the screen is made.
        host.viewModel.onMessage(profile).test().assertComplete();
        // Made as the screen opener makes it (the side menu's settings entry).
        SettingsScreenModel screen = (SettingsScreenModel) new app.messaging2.ScreenFactory(host.serviceGraph.screenPresenter(), 12).get();
        screen.start();
        // Lets main-thread work posted by start run before the updates are replayed.
        ShadowLooper.idleMainLooper();
        List<?> items = null;
        // The last SET_ITEMS update wins. If none arrived, items stays null and assertNotNull
        // fails.
        for (Object o : screen.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == SettingsAction.SET_ITEMS) items = (List<?>) v.value;
        }
        // No plan features, no background restrictions: channels, the overlay and appearance.
        assertNotNull(items);
        assertTrue(String.valueOf(items), items.contains(SettingsItem.CHANNELS) && items.contains(SettingsItem.APPEARANCE));
        assertFalse(items.contains(SettingsItem.SUBSCRIPTION_DETAILS) || items.contains(SettingsItem.BACKGROUND_RESTRICTIONS));
    }
}
