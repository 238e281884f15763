package app.tasks2;

/** Hears the outcome of a payment flow: its result, or the failure that ended it. */
public interface ResultListener {
    void onResult(Object result);

    void onFailure(Throwable error);
}
