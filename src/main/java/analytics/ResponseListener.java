package analytics;

import java.util.List;
import java.util.Map;

/** Hears the outcome of a measurement upload: its app id, status code, failure, body and headers. */
public interface ResponseListener {
    void onResult(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
