package analytics;

import java.util.List;
import java.util.Map;

/** Handles the response of a measurement upload (app id, status code, failure, body, headers). */
public interface UploadHandler {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
