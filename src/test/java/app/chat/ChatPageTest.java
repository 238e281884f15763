/*
 * Covers the chat page as a whole. A passenger's message is fed to the session first, and the trip
 * screen then opens the chat, which must show it in its first row. The driver types and taps send.
 * The ChatMessage is then found in the newest unacknowledged envelope, with text, chat and
 * recipient checked, and the message must show first with state 3. Completing the envelope's
 * pending callback with an empty ChatMessageResult must move the state to 1 and empty the store's
 * pending messages. bodyOfRow reads a row's text through its view holder.
 */
package app.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.api.Identifier;
import app.api.MessageKey;
import app.api.RequestMessage;
import app.driver.DriverOnTheWayController;
import app.dns.RouteIdentity;
import app.messages.ChatMessage;
import app.messages.OrderAddress;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import chat.ui.MessageViewHolder;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {
    static final Identifier ORDER = new Identifier(5L, 6L);
    /**
     * PASSENGER is both the incoming message's dropoff and its author, and it is the expected
     * recipient of the reply.
     */
    static final Identifier PASSENGER = new Identifier(7L, 8L);

    @Test
    public void chatPageShowsTheOrdersMessagesAndSendsOne() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        // The passenger has written (the server's message 799).
        OrderAddress incoming = new OrderAddress();
        incoming.userRef = new MessageKey();
        incoming.userRef.timeExternal = 100L;
        incoming.name = "I'm at the gate";
        incoming.pickup = ORDER;
        incoming.dropoff = PASSENGER;
        incoming.ownerId = PASSENGER;
        // The message is in the store before the chat page is built, so the page must show it from
        // the start.
        host.viewModel.onMessage(incoming).test().assertComplete();

        // The driver opens the order's chat from the trip screen.
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.STARTED;
        // The tariff masks the passenger's number: the order's chat is the way to the passenger.
        message.order.tariff = new app.messages.Tariff();
        message.order.driverSettings = new app.messages.DriverSettings();
        message.order.tariff.enableCallMasking = true;
        message.order.id = ORDER;
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(ORDER);
        trip.info.trip = trip;
        DriverOnTheWayController screen = new DriverOnTheWayController(graph.handler, trip);
        graph.navigation.openScreens.put(31, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverOnTheWayActivity.class).putExtra("controller_id", 31);
        DriverOnTheWayActivity tripActivity = Robolectric.buildActivity(DriverOnTheWayActivity.class, intent).setup().get();
        screen.openChat(trip);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(tripActivity).getNextStartedActivity()).setup().get();
        // Idling the main looper lets the list bind its rows before one is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("I'm at the gate", bodyOfRow(chat, 0));

        // The driver writes and sends: the request goes out on the session, the message shows at once (sending).
        chat.page.input.setValue("On my way");
        chat.page.send.view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peekLast takes the most recent envelope, the one the send just queued.
        RequestMessage envelope = host.viewModel.unacknowledged.peekLast();
        ChatMessage sent = (ChatMessage) envelope.messages.get(0);
        assertEquals("On my way", sent.text);
        assertEquals(ORDER, sent.chat);
        assertEquals(PASSENGER, sent.recipient);
        assertEquals("On my way", bodyOfRow(chat, 0));
        RouteIdentity kept = (RouteIdentity) chat.page.list.items.get(0);
        // State 3 holds while the server has not answered.
        assertEquals(3, kept.state);

        // The server's answer marks it sent.
        host.viewModel.pending.get(envelope.envelopeId).onSuccess(new ChatMessageResult());
        assertEquals(1, kept.state);
        assertTrue(graph.chatMessages.pendingMessages.isEmpty());
    }

    static String bodyOfRow(ChatActivity chat, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, and getBodyView
        // would then throw.
        MessageViewHolder row = (MessageViewHolder) chat.page.list.listView.findViewHolderForAdapterPosition(position);
        return ((TextView) row.getBodyView().view).getText().toString();
    }
}
