package analytics;

import java.util.ArrayList;

/** Told that a request failed: HTTP code, cause, response body, the request's url and its pending entries. */
public interface RequestCallback {
    void notifyFailure(boolean failed, int code, Throwable error, byte[] body, String url, ArrayList pending);
}
