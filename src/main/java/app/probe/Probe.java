package app.probe;

/** A probe of one url: the request at work for it, null when none is. */
public class Probe {
    public volatile Object activeRequest;
}
