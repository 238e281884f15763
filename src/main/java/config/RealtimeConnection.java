package config;

import errors.ConfigException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import remoteconfig.ConfigChange;
import remoteconfig.ConfigUpdateHandler;

/**
 * The app's own copy of the remote config realtime connection: a long-lived HTTP stream whose
 * messages tell that the config changed. connect opens a stream (app.signin.SwitchingCallback's
 * default kind handles its answer); a failed or retryable stream is opened again after a wait that
 * grows with each failure in a row, at most retriesRemaining more times (8 after a good stream).
 * Listeners hear of each change (with no keys: fetch again) and of errors.
 */
public final class RealtimeConnection {
    private static final long BASE_RETRY_MILLIS = 1000L;
    private static final long MAX_RETRY_MILLIS = 60L * 60L * 1000L;

    public final ConfigMetadata backoffStore;
    public final Set<ConfigUpdateHandler> listeners = Collections.synchronizedSet(new LinkedHashSet<>());
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /** Opens the next stream; set by who owns the connection (it starts the connection task). */
    public Runnable connect;
    public boolean connecting;
    public int retriesRemaining = 8;

    public RealtimeConnection(ConfigMetadata backoffStore) {
        this.backoffStore = backoffStore;
    }

    /** 408, 429, 502, 503 and 504 are worth trying again. */
    public static boolean isRetryableCode(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** The error body's text; a body that can't be read gives a general message. */
    public static String readErrorMessage(InputStream body) {
        if (body == null) {
            return "Unable to connect to the server. Access is forbidden.";
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(body, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server. Access is forbidden.";
        }
        return text.toString();
    }

    /** One more failure in a row: the next stream waits until the back-off ends. */
    public synchronized void recordFailureTime(Date failedAt) {
        int failures = backoffStore.failedStreams() + 1;
        backoffStore.updateBackoff(failures, new Date(failedAt.getTime() + backoffMillis(failures)));
    }

    private static long backoffMillis(int failures) {
        long wait = BASE_RETRY_MILLIS << Math.min(failures, 12);
        return Math.min(wait, MAX_RETRY_MILLIS);
    }

    public void propagateError(ConfigException error) {
        synchronized (listeners) {
            for (ConfigUpdateHandler listener : listeners) {
                listener.onRemoteConfigError(error);
            }
        }
    }

    /** Opens the stream again after the back-off; with no tries left, tells the listeners it gave up. */
    public void retryConnection() {
        Runnable next = connect;
        synchronized (this) {
            if (next == null || listeners.isEmpty()) {
                return;
            }
            if (retriesRemaining <= 0) {
                next = null;
            } else {
                retriesRemaining--;
            }
        }
        if (next == null) {
            propagateError(new ConfigException(
                    "Unable to connect to the server. Check your connection and try again.", null));
            return;
        }
        scheduler.schedule(next, backoffMillis(backoffStore.failedStreams()), TimeUnit.MILLISECONDS);
    }

    public Stream openStream(HttpURLConnection connection) {
        return new Stream(this, connection);
    }

    /** An open stream: listen reads its messages until it ends and tells the listeners of each change. */
    public static final class Stream {
        public final RealtimeConnection owner;
        public final HttpURLConnection connection;

        public Stream(RealtimeConnection owner, HttpURLConnection connection) {
            this.owner = owner;
            this.connection = connection;
        }

        public void listen() throws IOException {
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.contains("latestTemplateVersionNumber")) {
                        ConfigChange change = new ConfigChange(Collections.emptySet());
                        synchronized (owner.listeners) {
                            for (ConfigUpdateHandler listener : owner.listeners) {
                                listener.onConfigUpdate(change);
                            }
                        }
                    }
                }
            }
        }
    }
}
