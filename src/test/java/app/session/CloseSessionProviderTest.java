/*
 * Checks what logout and CloseSessionProvider send on the run's two sessions, the connection
 * manager and the view model. Setup points the server registry at a local socket and gives the
 * manager user and profile tokens. attach gives both sessions the client's connection handler and
 * marks them started and connected. Each session's sent messages are read from its unacknowledged
 * envelopes, so no server reply is needed.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.CloseRequest;
import app.api.CloseType;
import app.api.Identifier;
import app.api.RequestMessage;
import app.api.TokenRequest;
import app.navigation.BaseNavigator;
import app.protocol.Message;
import app.provider.AppGraph;
import app.server.ServerRegistry;
import app.server.ServerUrlDescription;
import app.session2.ConnectionManager;
import app.sync.ConnectionHandler;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.core.Completable;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CloseSessionProviderTest {
    ServerSocket server;
    PluginHost host;
    ConnectionManager manager;

    @Before
    public void setUp() throws Exception {
        // The client's servers: a local socket (nothing leaves the machine).
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        ServerRegistry.getInstance().setServers(ServerUrlDescription.fromUrls(new String[] {"http://127.0.0.1:" + server.getLocalPort()}));
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = new PluginHost(graph.handler, graph);
        manager = host.connectionManager;
        // Fixed tokens let the tests compare the token carried by a TokenRequest through its
        // string form.
        manager.userToken = Identifier.of("00000000-0000-0000-0000-000000000007");
        manager.profileToken = Identifier.of("00000000-0000-0000-0000-000000000008");
    }

    @After
    public void tearDown() throws Exception {
        host.communicationClient.stop();
        server.close();
    }

    /** Both of the run's sessions as a socket connection's start leaves them (DispatchSupplier kind 6). */
    void attach() {
        ConnectionHandler handler = (ConnectionHandler) host.communicationClient.clientManager.handlerFactory.get();
        // The manager and the view model are both BaseNavigators, so one loop gives each the same
        // handler.
        for (BaseNavigator navigator : new BaseNavigator[] {manager, host.viewModel}) {
            navigator.currentConnection.set(handler);
            // Each session is given the handler, then started, then marked connected, which is the
            // state a socket connection's start leaves.
            navigator.start();
            navigator.setConnected(true);
        }
    }

    static List<Message> sent(BaseNavigator navigator) {
        List<Message> messages = new ArrayList<>();
        // Flattens every unacknowledged envelope into one message list, in the queue's iteration
        // order.
        for (RequestMessage envelope : navigator.unacknowledged) messages.addAll(envelope.messages);
        return messages;
    }

    static <T> T last(List<Message> messages, Class<T> type) {
        // Scans from the end, so the most recent message of the type is returned; returns null
        // when none matches.
        for (int i = messages.size() - 1; i >= 0; i--) if (type.isInstance(messages.get(i))) return type.cast(messages.get(i));
        return null;
    }

    @Test
    public void logoutClosesTheSignInAndDropsTheTokens() {
        attach();
        host.logout();
        // Logout sends the user token on the manager and a CLOSE_AUTH close on the view model,
        // then clears both tokens.
        TokenRequest token = last(sent(manager), TokenRequest.class);
        assertEquals("00000000-0000-0000-0000-000000000007", token.userToken.toString());
        assertEquals(CloseType.CLOSE_AUTH, last(sent(host.viewModel), CloseRequest.class).type);
        assertNull(manager.userToken);
        assertNull(manager.profileToken);
    }

    @Test
    public void aProfileSwitchClosesTheSessionAndNothingGoesOutWhileDetached() {
        // Detached: the close step sends nothing and completes.
        ((Completable) new CloseSessionProvider(host, 0).get()).test().assertComplete();
        assertTrue(sent(host.viewModel).isEmpty());
        assertTrue(last(sent(manager), TokenRequest.class) == null);
        attach();
        ((Completable) new CloseSessionProvider(host, 2).get()).subscribe();
        assertEquals("00000000-0000-0000-0000-000000000008", last(sent(manager), TokenRequest.class).profileToken.toString());
        assertEquals(CloseType.CLOSE_SESSION, last(sent(host.viewModel), CloseRequest.class).type);
    }
}
