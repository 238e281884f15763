/*
 * Runs the realtime config loop on the given executor: start schedules stream, which opens one
 * long POST, hands its body to listen, and listen calls fetchChanges for each newer template
 * version, which diffs the fetched configs against the activated ones. When a stream ends or
 * fails, stream decides between giving up (notifyError) and calling start again with a delay, so
 * start and stream call each other in turn. The retry count and the running and disabled flags are
 * read and written under this object's monitor, because start may be called from other threads
 * while stream runs on the executor.
 */
package realtime;

import android.content.Context;
import app.logging.ConfigUpdateListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.installations.FirebaseInstallationsApi;
import config.ConfigCache;
import config.ConfigContainer;
import config.ConfigFetcher;
import config.ConfigMetadata;
import config.FetchResponse;
import configvalues.DefaultConfigValue;
import errors.ConfigException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import platform.ConfigListenerAdapter;

/**
 * The app's own copy of Remote Config's realtime client (firebase-config is not served): start(delay) opens the
 * namespace's invalidation stream after the delay; each template version newer than the last seen one triggers a
 * fetch, and the keys whose values differ from the activated set go to every listener. A failed or ended stream is
 * opened again after a back-off kept in metadata, at most 8 times in a row; then, or on a non-retryable HTTP status,
 * listeners get handleException. Listeners is the realtime handler's set (AppContext kind 16), read as a copy.
 */
public final class SyncScheduler {
    private static final String URL_FORMAT = "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations";
    private static final String SDK_VERSION = "22.0.0";
    /**
     * Indexed by the persisted count of failed streams minus one; counts above eight stay at the
     * last entry.
     */
    private static final int[] BACKOFF_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};
    /**
     * Attempts allowed in a row; stream puts it back to this value whenever the server answers
     * 200.
     */
    private static final int RETRIES = 8;

    public final FirebaseApp app;
    public final FirebaseInstallationsApi installations;
    public final ConfigFetcher fetcher;
    public final ConfigCache activated;
    public final Context context;
    public final String namespace;
    /**
     * Copied before every walk (targets), so the executor thread never iterates the live set.
     */
    public final Set<Object> listeners;
    public final ConfigMetadata metadata;
    public final ScheduledExecutorService executor;
    private final Random random = new Random();
    private int retriesLeft = RETRIES;
    private boolean running;
    private boolean disabled;
    /**
     * Highest template version fetched; it starts at 0, so the first positive version the server
     * reports always triggers a fetch.
     */
    private volatile long lastVersion;

    public SyncScheduler(FirebaseApp app, FirebaseInstallationsApi installations, ConfigFetcher fetcher, ConfigCache activated,
                         Context context, String namespace, Set<Object> listeners, ConfigMetadata metadata,
                         ScheduledExecutorService executor) {
        this.app = app;
        this.installations = installations;
        this.fetcher = fetcher;
        this.activated = activated;
        this.context = context;
        this.namespace = namespace;
        this.listeners = listeners;
        this.metadata = metadata;
        this.executor = executor;
    }

    /** Does nothing while a stream runs, no listener is set or the server turned realtime off. */
    public synchronized void start(long delayMillis) {
        if (running || disabled || listeners.isEmpty()) return;
        if (retriesLeft <= 0) {
            notifyError(new ConfigException("Unable to connect to the server. Check your connection and try again.", null));
            return;
        }
        // Every scheduled attempt uses one retry, including a reconnect after a stream that ended
        // cleanly.
        retriesLeft--;
        // Set before scheduling so another start call in the meantime is a no-op; stream clears it
        // once the connection is done.
        running = true;
        executor.schedule(this::stream, delayMillis, TimeUnit.MILLISECONDS);
    }

    private void stream() {
        // The back-off end time survives restarts in the metadata prefs; the default of -1 gives a
        // negative wait, so the stream opens at once.
        long wait = metadata.prefs.getLong("realtime_backoff_end_time_in_millis", -1L) - System.currentTimeMillis();
        if (wait > 0) {
            // Waiting out the back-off keeps running set, so start stays blocked until the real
            // attempt finishes.
            executor.schedule(this::stream, wait, TimeUnit.MILLISECONDS);
            return;
        }
        // Stays 0 when the id, the token or the connection fails before a response code is read,
        // and 0 is treated as retryable.
        int code = 0;
        HttpURLConnection connection = null;
        try {
            String id = Tasks.await(installations.getId());
            String token = Tasks.await(installations.getToken(false)).getToken();
            FirebaseOptions options = app.getOptions();
            connection = (HttpURLConnection) new URL(String.format(URL_FORMAT, options.getGcmSenderId(), namespace)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
            connection.setRequestProperty("X-Goog-Api-Key", options.getApiKey());
            connection.setRequestProperty("X-Android-Package", context.getPackageName());
            connection.setRequestProperty("X-Google-GFE-Can-Retry", "yes");
            connection.setRequestProperty("X-Accept-Response-Streaming", "true");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            JSONObject body = new JSONObject();
            body.put("project", options.getGcmSenderId());
            body.put("namespace", namespace);
            body.put("lastKnownVersionNumber", Long.toString(lastVersion));
            body.put("appId", options.getApplicationId());
            body.put("sdkVersion", SDK_VERSION);
            body.put("appInstanceId", id);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            code = connection.getResponseCode();
            if (code == 200) {
                synchronized (this) { retriesLeft = RETRIES; }
                metadata.updateBackoff(0, ConfigMetadata.NO_BACKOFF);
                // Blocks until the server closes the stream or listen returns; control then goes
                // through finally and restarts with no delay.
                listen(new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            // No id, token or connection: retried like a server error.
        } finally {
            if (connection != null) connection.disconnect();
        }
        synchronized (this) { running = false; }
        // Any other status, such as 400 or 403, reaches listeners as an error and ends the loop,
        // because start is not called again.
        if (code != 200 && code != 0 && code != 408 && code != 429 && code != 502 && code != 503 && code != 504) {
            notifyError(new ConfigException("Unable to connect to the server. Try again in a few minutes. HTTP status code: " + code, null));
            return;
        }
        long delay = 0L;
        if (code != 200) {
            int failed = metadata.prefs.getInt("num_failed_realtime_streams", 0) + 1;
            // Example: the first failure gives 2 minutes, so the delay is 1 minute plus up to 2
            // more (1 to 3 minutes); a tenth failure uses 256, giving 128 to 384 minutes.
            long minutes = BACKOFF_MINUTES[Math.min(failed, BACKOFF_MINUTES.length) - 1];
            delay = TimeUnit.MINUTES.toMillis(minutes) / 2 + (long) (random.nextDouble() * TimeUnit.MINUTES.toMillis(minutes));
            // Saving the count and the end time makes the next stream wait for the end time and
            // raises the next back-off step.
            metadata.updateBackoff(failed, new Date(System.currentTimeMillis() + delay));
        }
        start(delay);
    }

    /** Messages are JSON objects that may span lines; the text from the first '{' to the last '}' is one message. */
    private void listen(BufferedReader reader) throws Exception {
        StringBuilder partial = new StringBuilder();
        for (String line; (line = reader.readLine()) != null; ) {
            partial.append(line);
            // Lines without a closing brace only accumulate, so an object split over several lines
            // is parsed once it is complete.
            if (!line.contains("}")) continue;
            int left = partial.indexOf("{");
            int right = partial.lastIndexOf("}");
            // Everything before the first brace and after the last one is dropped; a buffer with
            // no brace pair becomes an empty message, which is skipped.
            String message = left >= 0 && left < right ? partial.substring(left, right + 1) : "";
            partial.setLength(0);
            if (message.isEmpty()) continue;
            JSONObject json = new JSONObject(message);
            if (json.optBoolean("featureDisabled")) {
                // Never cleared, so every later start call returns at once for this instance.
                synchronized (this) { disabled = true; }
                notifyError(new ConfigException("The server is temporarily unavailable. Try again in a few minutes.", null));
                return;
            }
            // Without listeners, listening stops; stream then disconnects and start refuses to
            // reopen.
            if (listeners.isEmpty()) return;
            long version = json.optLong("latestTemplateVersionNumber", 0L);
            // Versions equal to or older than the last fetched one cause no fetch.
            if (version > lastVersion) fetchChanges(version);
        }
    }

    private void fetchChanges(long version) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Firebase-RC-Fetch-Type", "REALTIME/1");
        FetchResponse response;
        try {
            // The zero passed here is the fetch's interval argument, and the header marks the
            // fetch as realtime.
            response = (FetchResponse) Tasks.await(fetcher.fetch(Tasks.forResult(null), 0L, headers));
        } catch (Exception e) {
            notifyError(new ConfigException("Unable to fetch the latest version of the template.", e));
            return;
        }
        // Recorded even when the response brings no configs, so the same version is not fetched
        // twice.
        lastVersion = version;
        if (response.status != 0 || response.configs == null) return;
        // When the activated task is missing, failed or empty, it compares against an empty map,
        // so every fetched key counts as changed.
        Map<String, DefaultConfigValue> active = activated.current != null && activated.current.isSuccessful()
                && activated.current.getResult() != null ? ((ConfigContainer) activated.current.getResult()).configs : new HashMap<>();
        Map<String, DefaultConfigValue> fetched = response.configs.configs;
        HashSet<String> changed = new HashSet<>();
        for (Map.Entry<String, DefaultConfigValue> e : fetched.entrySet()) {
            DefaultConfigValue old = active.get(e.getKey());
            // Values are compared by their string form. Example: active a=1 and c=5, fetched a=2
            // and b=x gives a and b from this loop and c from the next.
            if (old == null || !old.asString().equals(e.getValue().asString())) changed.add(e.getKey());
        }
        for (String key : active.keySet()) if (!fetched.containsKey(key)) changed.add(key);
        // Listeners hear nothing when the new template changes no value.
        if (changed.isEmpty()) return;
        for (ConfigUpdateListener listener : targets()) listener.onUpdate(changed);
    }

    private void notifyError(Exception e) {
        for (ConfigUpdateListener listener : targets()) listener.handleException(e);
    }

    private ArrayList<ConfigUpdateListener> targets() {
        ArrayList<ConfigUpdateListener> out = new ArrayList<>();
        for (Object o : new ArrayList<>(listeners)) {
            // Unwraps the adapter to the inner listener; entries whose listener is null are
            // skipped.
            ConfigUpdateListener listener = ((ConfigListenerAdapter) o).listener.listener;
            if (listener != null) out.add(listener);
        }
        return out;
    }
}
