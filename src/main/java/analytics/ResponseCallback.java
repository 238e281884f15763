package analytics;

/** Hears a measurement network request's response: its status code, its failure (or null) and its body. */
public interface ResponseCallback {
    void onResult(int status, Exception error, byte[] body);
}
