/*
 * Checks the inbox's round trip with the server under Robolectric: opening the inbox sends a paged
 * list request, and a list message fed back through the session reaches the inbox's view state.
 * The test makes a fresh plugin host the handler's source and opens the inbox through the router,
 * as the other inbox tests do. It then scans the view model's unacknowledged requests for the
 * ResultBundle, encodes a NotificationListMessage, reads it back through the protocol Reader and a
 * MessageRegistry, and hands the decoded message to the session.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.api.Identifier;
import app.api.RequestMessage;
import app.factory2.ActivityLauncher;
import app.factory2.PageSupplier;
import app.messages.NotificationListMessage;
import app.messages.ResultBundle;
import app.messages.TripMessage;
import app.notifications.NotificationDetails;
import app.presentation.events.ProgressNotificationEvent;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The notifications inbox asks the server for its list when it first opens, and shows the list the server sends. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServerListTest {
    @Test
    public void inboxAsksForTheListAndShowsWhatTheServerSends() throws Exception {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        // Making this host the handler's source sends the inbox's request out on this host's view
        // model, whose unacknowledged queue is scanned below.
        graph.handler.source = host;
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        opener.open(null, new PageSupplier(opener, 0), new ActivityLauncher(opener, 11)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        NotificationCenterPresenter inbox = (NotificationCenterPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        Robolectric.buildActivity(NotificationsActivity.class, next).setup();
        assertTrue(inbox.started);

        // The request for the first page went out on the run's session.
        ResultBundle asked = null;
        synchronized (host.viewModel.unacknowledged) {
            // An envelope can carry several messages, and the last ResultBundle found is the one
            // kept; if none was sent, asked stays null and the limit check below fails with a
            // NullPointerException.
            for (RequestMessage envelope : host.viewModel.unacknowledged) {
                for (Object m : envelope.messages) {
                    if (m instanceof ResultBundle) {
                        asked = (ResultBundle) m;
                    }
                }
            }
        }
        // The first request's limit equals NotificationListLoader.PAGE; it is compared boxed
        // because the field is an Integer.
        assertEquals(Integer.valueOf(NotificationListLoader.PAGE), asked.limit);

        // The server's list (message 11900) reaches the inbox as the session receives it.
        NotificationListMessage list = new NotificationListMessage();
        list.items = new ArrayList<>();
        // Two rows with low ids 1 and 2, where flag is true only for row 1.
        for (long low = 1; low <= 2; low++) {
            TripMessage row = new TripMessage();
            row.id = new Identifier(0L, low);
            row.flag = low == 1;
            list.items.add(row);
        }
        // As the server writes it and the socket reads it (the registry's message 11900).
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The list is written through an EncoderAdapter into bytes and then read back, so the test
        // covers decoding as well as delivery.
        list.writeTo(new app.encoding.EncoderAdapter(out, 3), true, null);
        // read picks the message class from the registry, so received is whatever type the
        // registry maps the encoded list to.
        app.protocol.Message received = new app.protocol.Reader(new java.io.ByteArrayInputStream(out.toByteArray())).read(new app.messages.MessageRegistry());
        // The decoded message is handed over as the session hands over received messages; the
        // inbox's view state changes once the main looper idles.
        host.viewModel.onMessage(received).test().assertComplete();
        ShadowLooper.idleMainLooper();
        List<?> shown = (List<?>) ((app.model.TaggedValue) inbox.viewState.get(ProgressNotificationEvent.SHOW_NOTIFICATIONS)).value;
        assertEquals(2, shown.size());
        // Row 1 was sent with flag true and shows read false, while row 2 was sent with flag false
        // and shows read true: the inbox's read is the inverse of the row's flag.
        assertEquals(new Identifier(0L, 1L), ((NotificationDetails) shown.get(0)).id);
        assertEquals(false, ((NotificationDetails) shown.get(0)).read);
        assertEquals(true, ((NotificationDetails) shown.get(1)).read);
    }
}
