package app.samples;

/** One sample from the session's sample stream: when it was taken (ms) and whether it was already handled. */
public final class Sample {
    public boolean handled;
    public long timestamp;
}
