package app.signin;

/**
 * A host that can take a photo for a screen and show a blocking progress while work runs.
 */
public interface DataSource {
    void requestPhoto(PhotoSource request);

    void setProgressVisible(boolean visible);
}
