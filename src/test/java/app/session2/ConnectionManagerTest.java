/*
 * Drives ConnectionManager's handshake and sign-in step by step. startInitialization queues an
 * InitRequest, and the test answers each request by completing the pending reply stored under its
 * envelope id. A ServerConfig reply marks the manager connected and, when a user token is set,
 * queues a SignInRequest. An AuthSucceededResponse stores the access token. A ServerError moves
 * the state to NoConnection, and an AuthFailedResponse with NO_REGISTRATION moves it to
 * NoRegistration. A listener records each state the manager reports.
 */
package app.session2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import app.api.AuthFailedResponse;
import app.api.AuthSucceededResponse;
import app.api.RegistrationResult;
import app.api.ServerError;
import app.events.ConnectionStateListener;
import app.api.Identifier;
import app.api.InitRequest;
import app.api.RequestMessage;
import app.api.ServerConfig;
import app.api.SignInRequest;
import app.protocol.Message;
import app.provider.AppGraph;
import app.server.ServerRegistry;
import app.server.ServerUrlDescription;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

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
public class ConnectionManagerTest {
    ServerSocket server;
    DriverApp app;
    ConnectionManager manager;
    /**
     * Every state the manager reports, in order, so states.get(0) is the first one reported after
     * setup.
     */
    final List<ConnectionState> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The client's servers: a local socket (nothing leaves the machine).
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        ServerRegistry.getInstance().setServers(ServerUrlDescription.fromUrls(new String[] {"http://127.0.0.1:" + server.getLocalPort()}));
        app = (DriverApp) RuntimeEnvironment.getApplication();
        AppGraph graph = AppGraph.of(app);
        PluginHost host = new PluginHost(graph.handler, graph);
        manager = host.connectionManager;
        // Registered in setup so the first state a test triggers is captured.
        manager.listeners.add((ConnectionStateListener) states::add);
    }

    @After
    public void tearDown() throws Exception {
        if (manager.communicationClient != null) manager.communicationClient.stop();
        server.close();
    }

    /** The last request the manager sent (kept in its ack queue until a socket takes it), and its id. */
    RequestMessage lastSent() {
        // The queue is copied to a list so its last element can be indexed. Envelopes stay in the
        // queue because no socket takes them here.
        return (RequestMessage) new ArrayList<>(manager.unacknowledged).get(manager.unacknowledged.size() - 1);
    }

    static Message only(RequestMessage envelope) {
        // Each envelope in these tests carries a single message, so the first one is the request.
        return (Message) envelope.messages.get(0);
    }

    @Test
    public void theHandshakeSendsInitThenTheSignIn() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("INSTALLATION_ID_TAG", "123e4567-e89b-12d3-a456-426614174000").commit();
        manager.userToken = Identifier.of("00000000-0000-0000-0000-000000000007");
        // Without connectionRequested set, startInitialization queues nothing, as the second test
        // shows.
        manager.connectionRequested = true;
        manager.startInitialization();

        RequestMessage init = lastSent();
        InitRequest request = (InitRequest) only(init);
        assertEquals(app.getPackageName(), request.appId);
        assertEquals(Identifier.of("123e4567-e89b-12d3-a456-426614174000").toString(), request.installationId.toString());
        // A first handshake is not flagged as a reconnect.
        assertFalse(request.reconnect);
        assertEquals(ConnectionState.InitializingApp, states.get(0));
        // A second start while the first is in flight sends nothing.
        int sent = manager.unacknowledged.size();
        manager.startInitialization();
        assertEquals(sent, manager.unacknowledged.size());

        // The server's answer: the session is connected and the driver signs in.
        ServerConfig config = new ServerConfig();
        // Completing the pending reply under the envelope id is how the server's answer reaches
        // the manager here.
        manager.pending.get(init.envelopeId).onSuccess(config);
        assertTrue(manager.connected);
        assertEquals(config, manager.serverConfig);
        RequestMessage signIn = lastSent();
        SignInRequest signInRequest = (SignInRequest) only(signIn);
        assertEquals(manager.userToken, signInRequest.userToken);
        // The first sign-in is marked fresh, and freshConnection turns false once it succeeds.
        assertEquals(Boolean.TRUE, signInRequest.fresh);
        assertEquals(ConnectionState.SigningIn, manager.state);

        AuthSucceededResponse reply = new AuthSucceededResponse();
        reply.authPermitId = Identifier.of("00000000-0000-0000-0000-000000000009");
        manager.pending.get(signIn.envelopeId).onSuccess(reply);
        assertEquals(ConnectionState.SignedIn, manager.state);
        assertEquals(reply.authPermitId, manager.accessToken);
        assertFalse(manager.freshConnection);
    }

    @Test
    public void aRefusedHandshakeOrSignInIsReported() {
        // Without a requested connection (the run requests one as it starts) nothing is sent.
        manager.connectionRequested = false;
        manager.startInitialization();
        assertTrue(manager.unacknowledged.isEmpty());
        manager.connectionRequested = true;
        manager.startInitialization();
        ServerError error = new ServerError();
        error.text = "refused";
        // A ServerError answer to the handshake leaves the manager disconnected with state
        // NoConnection.
        manager.pending.get(lastSent().envelopeId).onSuccess(error);
        assertFalse(manager.connected);
        assertEquals(ConnectionState.NoConnection, manager.state);
        // Connected without a user token: no sign-in goes out.
        manager.startInitialization();
        manager.pending.get(lastSent().envelopeId).onSuccess(new ServerConfig());
        assertTrue(manager.connected);
        assertTrue(only(lastSent()) instanceof InitRequest);
        // A sign-in refused for an unknown driver reports NoRegistration.
        manager.userToken = Identifier.of("00000000-0000-0000-0000-000000000007");
        // signIn is called directly once a token is set, without a new handshake.
        manager.signIn();
        AuthFailedResponse failed = new AuthFailedResponse();
        failed.result = RegistrationResult.NO_REGISTRATION;
        // NO_REGISTRATION maps to the NoRegistration state, not to NoConnection.
        manager.pending.get(lastSent().envelopeId).onSuccess(failed);
        assertEquals(ConnectionState.NoRegistration, manager.state);
    }
}
