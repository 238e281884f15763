package common;

import java.util.Map;

/** Told that a request to url failed with an HTTP code, cause, response body and headers. */
public interface ReferenceCounted {
    void onFailure(String url, int code, Throwable error, byte[] body, Map headers);
}
