/*
 * Follows the notifications inbox from the side menu's open call to its activity under
 * Robolectric, and then through the activity's lifecycle. The host is built directly from the
 * graph after its items are cleared, the started intent's controller_id finds the inbox among the
 * router's open screens, and the activity built from that intent must expose it as its presenter.
 * The lifecycle steps check that the inbox starts when the activity comes forward, drops its
 * subscriptions when it stops, starts again on restart, and is forgotten by the router once
 * finished.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.factory2.ActivityLauncher;
import app.factory2.PageSupplier;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ScreenBindingTest {
    @Test
    public void notificationsInboxOpensFromTheSideMenuInItsActivity() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // A run configured by the graph, without the app's plugins.
        graph.items.clear();
        // Built directly from the handler and graph rather than acquired through the handler.
        PluginHost host = new PluginHost(graph.handler, graph);
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Drains the launcher's own start intent so the next read returns the inbox's intent.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The side menu's NOTIFICATIONS entry (SideMenuPresenter case 1).
        opener.open(null, new PageSupplier(opener, 0), new ActivityLauncher(opener, 11)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        assertTrue(String.valueOf(screen), screen instanceof app.support.NotificationCenterPresenter);
        org.robolectric.android.controller.ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class, next).setup();
        NotificationsActivity page = controller.get();
        assertSame(screen, page.getPresenter());
        // Finding the list view shows that the activity inflated the inbox layout.
        assertNotNull(page.findViewById(com.lanviren.taxi.driver.R.id.notifications_list));
        // The inbox is made and started once its activity comes forward: it follows the store and
        // shows the sync progress (done: nothing is queued); it stops (its subscriptions cleared) when the activity stops.
        app.support.NotificationCenterPresenter inbox = (app.support.NotificationCenterPresenter) screen;
        assertNotNull(page.getScreenModel());
        assertTrue(inbox.started);
        // SHOW_PROGRESS in the view state means the sync progress was emitted once the inbox
        // started.
        assertTrue(inbox.viewState.containsKey(app.presentation.events.ProgressNotificationEvent.SHOW_PROGRESS));
        assertTrue(inbox.disposables.size() > 0);
        // Pausing and then stopping must clear every disposable, so a stopped inbox holds no
        // subscriptions.
        controller.pause().stop();
        assertFalse(inbox.started);
        assertEquals(0, inbox.disposables.size());
        // Restarting and resuming must start the inbox again after the stop above.
        controller.restart().resume();
        assertTrue(inbox.started);
        // Closing the inbox (its back button) lets the router forget it.
        ((app.support.NotificationCenterPresenter) screen).finish();
        assertTrue(graph.navigation.openScreens.isEmpty());
    }
}
