package callbacks;

/** Told when an image load ends: onSuccess when it loaded, execute when it did not. */
public interface SuccessCallback {
    void onSuccess();

    void execute();
}
