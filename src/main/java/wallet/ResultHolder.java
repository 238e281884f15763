package wallet;

/** A wallet call's answer as it comes back: result is what it gives. */
public final class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
