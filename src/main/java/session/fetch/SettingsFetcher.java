/*
 * Fetches a JSON object with one HTTP GET and hands it to a suspend caller. fetch is the suspend
 * entry: it builds or resumes its continuation frame, runs get on an RxJava I/O thread and waits
 * through SuspendAwait. get opens the connection, sets the headers, rejects any status other than
 * 200, reads the body as UTF-8 and parses it. The connection is disconnected after each attempt,
 * whether it succeeded or failed.
 */
package session.fetch;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;
import session.SuspendAwait;

/**
 * Fetches the remote settings (a JSON object) over HTTPS: fetch (a suspend method, RemoteConfigContinuation
 * resumes it) GETs settingsUrl with the given request headers on an I/O thread and answers the parsed body.
 * A response other than 200 fails with an IOException naming the code.
 */
public final class SettingsFetcher {
    public final URL settingsUrl;

    public SettingsFetcher(URL settingsUrl) {
        this.settingsUrl = settingsUrl;
    }

    /**
     * A frame whose state has the sign bit set is being resumed, so the bit is cleared and the
     * frame reused. Any other completion gets a new frame that wraps it.
     */
    public Object fetch(Map<String, String> headers, String accept, Continuation<?> completion) {
        RemoteConfigContinuation frame;
        if (completion instanceof RemoteConfigContinuation && (((RemoteConfigContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (RemoteConfigContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new RemoteConfigContinuation(this, completion);
        }
        // State 1 means the GET already finished: a failure is rethrown, otherwise the parsed
        // object is the answer.
        if (frame.state == 1) {
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        // The state is set before awaiting, so the resumed call takes the branch above instead of
        // fetching again.
        frame.state = 1;
        Single<JSONObject> body = Single.fromCallable(() -> get(headers, accept)).subscribeOn(Schedulers.io());
        return SuspendAwait.await(body, frame);
    }

    /** One GET of settingsUrl; accept (null: application/json) is the Accept header. */
    public JSONObject get(Map<String, String> headers, String accept) throws IOException, org.json.JSONException {
        HttpURLConnection connection = (HttpURLConnection) settingsUrl.openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept", accept != null ? accept : "application/json");
            if (headers != null) {
                // These are set after Accept, so an "Accept" key in headers replaces the accept
                // argument.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            // Any other status, such as 204 or 404, fails before the body is read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Bad response code: " + code);
            }
            StringBuilder text = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                // readLine drops the line breaks, so the lines are joined with no separator.
                while ((line = reader.readLine()) != null) {
                    text.append(line);
                }
            }
            return new JSONObject(text.toString());
        } finally {
            connection.disconnect();
        }
    }
}
