/*
 * Checks the trip page's chat button for an order whose tariff does not set enableCallMasking and
 * whose message carries the customer's phone. The button must be shown and enabled. A click must
 * start a VIEW intent whose sms URI carries that number. The trip is set up as in the chat tests,
 * with an ActiveTrip, a TripInfo and a controller registered under the id the activity reads from
 * its controller_id extra.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The trip page's chat button when the order has no in-app chat (start.OrderChatTest takes the chat itself). */
@RunWith(RobolectricTestRunner.class)
public class OrderChatFallbackTest {
    /** An order whose tariff gives the passenger's number has no in-app chat: the trip page's chat button texts the passenger. */
    @Test
    public void withTheNumberNotMaskedTheChatButtonTextsThePassenger() {
        app.provider.AppGraph graph = app.provider.AppGraph.of((com.lanviren.taxi.driver.DriverApp) RuntimeEnvironment.getApplication());
        app.session.PluginHost host = app.session.Hosts.ready(graph);
        app.messages.OrderMessage message = new app.messages.OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = app.messages.OrderState.STARTED;
        message.order.id = new app.api.Identifier(2L, 1L);
        // Unlike the chat tests, enableCallMasking is left unset on this tariff.
        message.order.tariff = new app.messages.Tariff();
        message.order.driverSettings = new app.messages.DriverSettings();
        message.contact = new app.api.CustomerContact();
        // This phone is the expected scheme-specific part of the sms URI below.
        message.contact.phone = "+14155550123";
        app.trips.ActiveTrip trip = new app.trips.ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(message.order.id);
        trip.info.trip = trip;
        graph.navigation.openScreens.put(31, new app.driver.DriverOnTheWayController(graph.handler, trip));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverOnTheWayActivity.class).putExtra("controller_id", 31);
        DriverOnTheWayActivity page = Robolectric.buildActivity(DriverOnTheWayActivity.class, intent).setup().get();
        View button = page.findViewById(R.id.on_the_way_chat);
        // isShown also requires every ancestor to be visible and the view to be attached.
        assertTrue(button.isShown() && button.isEnabled());
        button.performClick();
        // Robolectric records the intent instead of starting it, so it can be read back from the
        // page's shadow.
        Intent started = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("sms", started.getData().getScheme());
        assertEquals("+14155550123", started.getData().getSchemeSpecificPart());
    }
}
