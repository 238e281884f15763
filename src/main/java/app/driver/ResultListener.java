package app.driver;

/** Screen that shows a busy state while a request runs; ToggleRunnable clears it when the request ends. */
public interface ResultListener {
    void setBusy(boolean busy);
}
