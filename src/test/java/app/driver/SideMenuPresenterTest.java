/*
 * Robolectric tests of the side menu presenter, built directly on graph.handler with a hand-wired
 * session. Picking the settings entry starts an activity whose controller_id names a
 * SettingsScreenModel. The menu's rows follow the notification center's unread flag. shown turns
 * the rows into a single line of text, so each state is compared as a whole string. After release,
 * asking menuItems again returns the same view, now carrying the flag that arrived meanwhile.
 */
package app.driver;

import static org.junit.Assert.*;

import android.content.Intent;
import app.messaging.SideMenuEvent;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import ui.actions.MenuAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SideMenuPresenterTest {
    @Test
    public void settingsEntryOpensTheSettingsScreen() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        host.viewModel.onMessage(profile).test().assertComplete();
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Drains the launcher's own started activity, so the next intent read is the one the menu
        // causes.
        Shadows.shadowOf(launcher).getNextStartedActivity();

        SideMenuPresenter menu = new SideMenuPresenter(graph.handler);
        assertNotNull(menu.menuItems());
        // Selecting SETTINGS must start an activity; its intent's controller_id is the key of the
        // new screen in openScreens.
        menu.handleEvent(new SideMenuEvent(MenuAction.SELECT_MENU_ITEM, SideMenuItem.SETTINGS));
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        assertTrue(String.valueOf(screen), screen instanceof SettingsScreenModel);
    }

    /** The rows the menu's view shows now: each SideMenuItem with its rating (profile) or its mark, as "ITEM=value". */
    private static String shown(app.sidemenu.SideMenuView view) {
        StringBuilder out = new StringBuilder();
        for (app.badge.Item row : view.rows) {
            // UserItem rows give their rating and every other row is cast to StyledItem for
            // enabled. For example, a profile with no rating gives "PROFILE=null" and an unread
            // mark gives "NOTIFICATIONS=true".
            out.append(row.kind).append('=').append(row instanceof app.badge.UserItem ? ((app.badge.UserItem) row).rating : ((app.badge.StyledItem) row).enabled).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void startedMenuShowsItsEntriesAndMarksUnreadNotifications() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        host.viewModel.onMessage(profile).test().assertComplete();
        app.messages.NotificationCenterUpdateMessage update = new app.messages.NotificationCenterUpdateMessage();
        update.hasUnreadMessages = false;
        // Gives the session a known unread flag of false before the menu exists.
        host.viewModel.onMessage(update).test().assertComplete();

        SideMenuPresenter menu = new SideMenuPresenter(graph.handler);
        app.sidemenu.SideMenuView view = menu.menuItems();
        assertEquals("PROFILE=null NOTIFICATIONS=false RECENT_JOBS=false SETTINGS=false", shown(view));

        // The server tells of an unread notification: the started menu marks its entry.
        update.hasUnreadMessages = true;
        // The same update object is sent again with its flag flipped. The change shows in the view
        // already returned, without calling menuItems again.
        host.viewModel.onMessage(update).test().assertComplete();
        assertEquals("PROFILE=null NOTIFICATIONS=true RECENT_JOBS=false SETTINGS=false", shown(view));

        // Stopped with the main screen, the menu shows the flag read meanwhile when started again.
        menu.release();
        update.hasUnreadMessages = false;
        // Sent while the menu is released, so this flag must still reach the view once the menu is
        // asked for again.
        host.viewModel.onMessage(update).test().assertComplete();
        assertSame(view, menu.menuItems());
        assertEquals("PROFILE=null NOTIFICATIONS=false RECENT_JOBS=false SETTINGS=false", shown(view));
    }
}
