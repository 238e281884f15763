package app.posting;

/** A page to open with a POST: its URL and the form body. */
public final class PostData {
    public final String url;
    public final String body;

    public PostData(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
