package app.init;

import com.google.firebase.perf.FirebasePerformance;
import handlers.IndexedHandler;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import logging.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Plain HTTP over HttpURLConnection. A request runs on the io scheduler and its result comes on
 * the other one; setup gets the open connection (method, verifier, body) and must return TRUE,
 * then the headers (ValuePairs) go out and the whole body is emitted as a ByteArrayOutputStream.
 * The method name only labels the request in the log. perfState caches the performance
 * monitoring config used to trace requests.
 */
public final class TripRepository {
    public final Logger logger = Logger.forClass(TripRepository.class);
    public final Scheduler resultScheduler;
    public final Scheduler ioScheduler;
    public FirebasePerformance perfState;

    public TripRepository(Scheduler resultScheduler, Scheduler ioScheduler) {
        this.resultScheduler = resultScheduler;
        this.ioScheduler = ioScheduler;
    }

    public Single request(String method, String url, List headers, Function setup) {
        return Single.defer(new UrlFetchTask(this, method, url, headers, setup)).subscribeOn(ioScheduler).observeOn(resultScheduler);
    }

    /** GET; emits the body's bytes. */
    public Single fetch(String url, List headers) {
        return request("GET", url, headers, new HttpRequestFunction(this, 0)).map(new HttpRequestFunction(this, 1));
    }

    /** POSTs body; the UTF-8 answer goes to reader (a function) and its result is emitted. */
    public Single post(String url, String body, Object reader) {
        return request("POST", url, Collections.emptyList(), new HttpFetchFunction(this, body, 0))
                .map(new HttpRequestFunction(this, 3))
                .map(new IndexedHandler(reader, 22));
    }

    /** Setup for a POST: sends body as UTF-8. */
    public Boolean execute(HttpURLConnection connection, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Boolean.TRUE;
    }
}
