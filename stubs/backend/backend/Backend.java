package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Backend stand-in (stubs/backend/, not the taxi service's server): one local port (okhttp's MockWebServer)
 * serving the socket link's WebSocket and the HTTP paths a run calls (see Http). Each WebSocket is a
 * Session; what a client sends goes to the desks in turn until one answers. It keeps one driver record.
 * Everything it prints goes through print, so a run or a test can read it (the sign-in code too).
 */
public final class Backend {
    public final MockWebServer server = new MockWebServer();
    public final Driver driver = new Driver();
    public final List<Desk> desks = new ArrayList<>();
    public final List<Session> sessions = Collections.synchronizedList(new ArrayList<>());
    final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public Backend() {
        // desks
        desks.add(new SubscriptionDesk());
        desks.add(new SettingsDesk());
        desks.add(new ProfileDesk());
        desks.add(new SessionDesk());
        desks.add(new ChatDesk());
        desks.add(new CardsDesk());
        desks.add(new AccountDesk());
        desks.add(new ReportDesk());
        desks.add(new TripDesk());
        desks.add(new HeatmapDesk());
        desks.add(new HandshakeDesk());
        desks.add(new SignInDesk());
    }

    /** Starts a backend with all its desks on a free port of 127.0.0.1. */
    public static Backend start() {
        Backend backend = new Backend();
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.serve(request);
            }
        });
        try {
            backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("The backend stand-in could not start", e);
        }
        backend.print("listening on " + backend.url());
        return backend;
    }

    MockResponse serve(RecordedRequest request) {
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            Session session = new Session(this);
            sessions.add(session);
            return new MockResponse().withWebSocketUpgrade(session);
        }
        return Http.answer(this, request);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Points the run's servers and DNS-over-HTTPS resolvers at this backend. */
    public void point() {
        System.setProperty("server.urls", url());
        System.setProperty("dns.cloudflare.url", url() + "/");
        System.setProperty("dns.google.servers", url() + "/");
        System.setProperty("dns.secondary.servers", url() + "/");
    }

    public void print(String line) {
        lines.add(line);
        System.out.println("backend: " + line);
    }

    public List<String> printed() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }

    public void close() {
        for (Session session : new ArrayList<>(sessions)) {
            session.close();
        }
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // Already down.
        }
    }
}
