/*
 * Fetches the remote config set over HTTP. The Task-based fetch decides whether a request is
 * needed and passes the installation id and token on to the blocking fetch. That blocking fetch
 * posts a JSON description of the app and device and turns the answer into a FetchResponse.
 * metadata is shared state: its last fetch time decides whether to skip the request, and its
 * stored ETag goes out with each request and is replaced by the one the backend returns. The
 * blocking fetch does network I/O, so it runs inside the continuations on executor.
 */
package config;

import android.content.Context;
import android.os.Build;
import app.fetch.FetchHandler;
import app.signin.SwitchingCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.installations.FirebaseInstallationsApi;
import configvalues.DefaultConfigValue;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own copy of the remote config fetch handler: fetch(cached, interval, headers) skips
 * the request while the cached set is younger than the interval, else gets the installation id and
 * token and goes on in FetchHandler (which calls the four-argument fetch and caches new values) and
 * SwitchingCallback kind 18 (which records status and time in metadata).
 * No back-off after server errors; a failed request fails the task with an IOException.
 */
public final class ConfigFetcher {
    /**
     * The placeholder takes the second colon-separated part of the application id; an id without a
     * colon makes that lookup throw ArrayIndexOutOfBoundsException.
     */
    private static final String URL_FORMAT = "https://firebaseremoteconfig.googleapis.com/v1/projects/%s/namespaces/firebase:fetch";

    public final Context context;
    public final FirebaseOptions options;
    public final FirebaseInstallationsApi installations;
    public final Executor executor;
    public final ConfigCache cache;
    public final ConfigMetadata metadata;

    public ConfigFetcher(Context context, FirebaseOptions options, FirebaseInstallationsApi installations,
                         Executor executor, ConfigCache cache, ConfigMetadata metadata) {
        this.context = context;
        this.options = options;
        this.installations = installations;
        this.executor = executor;
        this.cache = cache;
        this.metadata = metadata;
    }

    /** minIntervalSeconds 0 always asks the backend. */
    public Task fetch(Task cached, long minIntervalSeconds, HashMap<String, String> headers) {
        Date now = new Date();
        // A failed cached task always leads to a request. Example: interval 3600 s and last fetch
        // 600000 ms ago gives 600000 < 3600000, so the answer is status 2 with no request. Before
        // any fetch the stored time is 0, so the difference is the whole epoch time and a request
        // goes out.
        if (cached.isSuccessful() && now.getTime() - metadata.lastFetchTime() < minIntervalSeconds * 1000L) {
            return Tasks.forResult(new FetchResponse(now, 2, null));
        }
        // Both tasks start at once; getToken(false) does not force a new token.
        Task idTask = installations.getId();
        Task tokenTask = installations.getToken(false);
        // whenAllComplete finishes when both tasks end, even if one fails, so FetchHandler sees
        // both outcomes; the two continuations then run on executor in order.
        return ((Task) Tasks.whenAllComplete(idTask, tokenTask))
                .continueWithTask(executor, new FetchHandler(this, idTask, tokenTask, now, headers, 0))
                .continueWithTask(executor, new SwitchingCallback(18, this, now));
    }

    /** One request to the backend; the response's ETag is kept for the next If-None-Match. */
    public FetchResponse fetch(String installationId, String token, Date date, HashMap<String, String> headers)
            throws IOException {
        String appId = options.getApplicationId();
        URL url = new URL(String.format(URL_FORMAT, appId.split(":")[1]));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting and reading may each take up to 60 s before timing out.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("X-Goog-Api-Key", options.getApiKey());
            connection.setRequestProperty("X-Android-Package", context.getPackageName());
            connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            String eTag = metadata.lastFetchETag();
            // Sent only once an earlier response has stored an ETag.
            if (eTag != null) connection.setRequestProperty("If-None-Match", eTag);
            // These are set after the built-in headers, so a caller header with the same name
            // replaces the built-in value.
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] body = requestBody(installationId, token).toString().getBytes(StandardCharsets.UTF_8);
            // The body must be written before getResponseCode, which sends the request.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Any code other than 200 ends here with an IOException; finally still disconnects.
            if (code != 200) throw new IOException("Remote config fetch failed with HTTP " + code);
            JSONObject response = new JSONObject(read(connection.getInputStream()));
            String newETag = connection.getHeaderField("ETag");
            // The ETag is stored before the state check, so a NO_CHANGE answer also refreshes it.
            if (newETag != null) metadata.setLastFetchETag(newETag);
            // A missing state reads as an empty string, so parsing falls through to the entries.
            if ("NO_CHANGE".equals(response.optString("state"))) return new FetchResponse(date, 1, null);
            Map<String, DefaultConfigValue> configs = new HashMap<>();
            // With no entries the result is status 0 with an empty value map.
            JSONObject entries = response.optJSONObject("entries");
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    configs.put(key, new DefaultConfigValue(entries.getString(key)));
                }
            }
            return new FetchResponse(date, 0, new ConfigContainer(configs, date));
        } catch (JSONException e) {
            throw new IOException("Remote config fetch gave unreadable JSON", e);
        } finally {
            connection.disconnect();
        }
    }

    private JSONObject requestBody(String installationId, String token) throws JSONException {
        // Only the first locale of the configuration sets the country and language.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        JSONObject body = new JSONObject();
        body.put("appInstanceId", installationId);
        body.put("appInstanceIdToken", token);
        body.put("appId", options.getApplicationId());
        body.put("countryCode", locale.getCountry());
        body.put("languageCode", locale.toLanguageTag());
        body.put("platformVersion", Integer.toString(Build.VERSION.SDK_INT));
        body.put("timeZone", TimeZone.getDefault().getID());
        body.put("packageName", context.getPackageName());
        body.put("analyticsUserProperties", new JSONObject());
        return body;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads 8 KB at a time until read returns -1; the stream is closed afterwards even on
            // error.
            for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
