package app.links;

import app.lazy.LazyDelegate;

/**
 * The views of a screen with a primary and a secondary list and a details panel, each made on
 * first read (ProviderMapper kinds 23, 24 and 25 read them).
 */
public class LinkHolder {
    public final LazyDelegate primaryList;
    public final LazyDelegate secondaryList;
    public final LazyDelegate details;

    public LinkHolder(LazyDelegate primaryList, LazyDelegate secondaryList, LazyDelegate details) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.details = details;
    }
}
