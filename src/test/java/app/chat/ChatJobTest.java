/*
 * Checks that the on-the-way trip screen opens the order's chat. A started order with call masking
 * on is wrapped in an ActiveTrip and a TripInfo, and its controller is registered under an id in
 * the navigation's open screens. The trip activity is built with that id in its controller_id
 * extra. openChat must start ChatActivity with the order id as a string extra. That intent then
 * builds the chat activity, and three view model selectors are applied to it.
 */
package app.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.driver.DriverOnTheWayController;
import app.listview.ChatListView;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import app.ui.presenter.ViewModelSelector;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    @Test
    public void tripScreenOpensTheOrdersChatWithItsListAndInput() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.STARTED;
        // The tariff masks the passenger's number: the order's chat is the way to the passenger.
        message.order.tariff = new app.messages.Tariff();
        message.order.driverSettings = new app.messages.DriverSettings();
        message.order.tariff.enableCallMasking = true;
        message.order.id = new app.api.Identifier(5L, 6L);
        // The session's clock drift is handed to the trip along with the order message.
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        // The trip info carries the same order identifier as the order itself, and points back to
        // the trip on the next line.
        trip.info.orderId = new api.OrderId(new app.api.Identifier(5L, 6L));
        trip.info.trip = trip;
        DriverOnTheWayController screen = new DriverOnTheWayController(graph.handler, trip);
        // The controller must be registered under 31 before the activity is built, because the
        // activity looks it up by its controller_id extra of the same value.
        graph.navigation.openScreens.put(31, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverOnTheWayActivity.class).putExtra("controller_id", 31);
        DriverOnTheWayActivity tripActivity = Robolectric.buildActivity(DriverOnTheWayActivity.class, intent).setup().get();

        // The driver taps the chat icon of an order with an in-app chat: the chat screen opens for that order.
        screen.openChat(trip);
        Intent started = shadowOf(tripActivity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // The extra is a string that Identifier.of parses back, and it must equal the order's id
        // (5, 6).
        assertEquals(new app.api.Identifier(5L, 6L), app.api.Identifier.of(started.getStringExtra("orderId")));

        // The chat screen's list, input and button are its layout's widgets (the selectors' chat kinds).
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
        ChatListView list = (ChatListView) new ViewModelSelector(29).apply(chat);
        // assertSame requires the list view model to hold the very RecyclerView inflated from the
        // layout, not a copy.
        assertSame(chat.findViewById(R.id.chat_list), list.listView);
        assertNotNull(new ViewModelSelector(27).apply(chat));
        assertNotNull(new ViewModelSelector(28).apply(chat));
    }
}
