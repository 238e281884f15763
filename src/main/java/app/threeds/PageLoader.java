package app.threeds;

/** Loads a 3-D Secure page and tells what happens on it through its event source. */
public final class PageLoader {
    public final PageEventSource eventSource;

    public PageLoader(PageEventSource eventSource) {
        this.eventSource = eventSource;
    }
}
