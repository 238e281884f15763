/*
 * Checks how chat messages from the server reach the chat store. The session view model's
 * onMessage is given OrderAddress objects built as chat messages. The tests then read the store's
 * per-chat message set, its publish subject, its unread flag and its reset behaviour. The second
 * test first sends an account update, so the stored kind can tell the driver's own messages from
 * others by author. startRun gives each test a fresh graph and a ready host.
 */
package app.chat;

import static org.junit.Assert.*;

import app.api.Identifier;
import app.api.MessageKey;
import app.dns.RouteIdentity;
import app.messages.OrderAddress;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatIncomingTest {
    /**
     * CHAT is the chat id each built message carries in its pickup field; DRIVER is the account id
     * set in the second test.
     */
    static final Identifier CHAT = new Identifier(5L, 6L);
    static final Identifier DRIVER = new Identifier(1L, 2L);

    AppGraph graph;
    PluginHost host;

    void startRun() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
    }

    /**
     * Time goes in userRef.timeExternal, text in name, chat id in pickup, a fixed other id in
     * dropoff and the author in ownerId.
     */
    static OrderAddress chatMessage(long time, String text, Identifier author) {
        OrderAddress message = new OrderAddress();
        message.userRef = new MessageKey();
        message.userRef.timeExternal = time;
        message.name = text;
        message.pickup = CHAT;
        message.dropoff = new Identifier(7L, 8L);
        message.ownerId = author;
        return message;
    }

    @Test
    public void serverChatMessageLandsInItsChatAndResetEmptiesTheStore() {
        startRun();
        // The chat's subject is created here if absent and subscribed before any message arrives,
        // so the publish below is captured.
        TestObserver published = ((PublishSubject) graph.chatMessages.messageSubjects.computeIfAbsent(CHAT, k -> PublishSubject.create())).test();

        // The passenger writes: the server's message 799 reaches the session as the socket hands it over.
        host.viewModel.onMessage(chatMessage(100L, "I'm at the gate", new Identifier(7L, 8L))).test().assertComplete();

        Set kept = (Set) graph.chatMessages.messagesByChat.get(CHAT);
        assertEquals(1, kept.size());
        RouteIdentity message = (RouteIdentity) kept.iterator().next();
        assertEquals("I'm at the gate", message.name);
        // A message from someone other than the driver is expected to be stored with kind 1.
        assertEquals(1, message.kind);
        published.assertValue(message);
        assertEquals(true, ((BehaviorSubject) graph.chatMessages.unreadSubjects.get(CHAT)).getValue());

        // The session resets (logout): the store is emptied.
        host.viewModel.onReset();
        assertTrue(graph.chatMessages.messagesByChat.isEmpty());
    }

    @Test
    public void driversOwnMessageIsToldByTheSessionsAccountId() {
        startRun();
        // The session learns the driver's account (message 173): the driver's own messages are kind 2.
        app.messages.UpdateAccountMessage update = new app.messages.UpdateAccountMessage();
        update.account = new app.api.Account();
        update.account.id = DRIVER;
        host.viewModel.onMessage(update).test().assertComplete();

        host.viewModel.onMessage(chatMessage(100L, "On my way", DRIVER)).test().assertComplete();
        host.viewModel.onMessage(chatMessage(200L, "Thanks", new Identifier(7L, 8L))).test().assertComplete();

        Map<String, Integer> kinds = new HashMap<>();
        for (Object m : (Set) graph.chatMessages.messagesByChat.get(CHAT)) {
            kinds.put(((RouteIdentity) m).name, ((RouteIdentity) m).kind);
        }
        // Kinds are keyed by text: the driver's message must be kind 2 and the other author's kind
        // 1, both in the same chat.
        assertEquals(Integer.valueOf(2), kinds.get("On my way"));
        assertEquals(Integer.valueOf(1), kinds.get("Thanks"));
    }
}
