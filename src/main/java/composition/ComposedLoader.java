package composition;

import loaderoptions.LoaderOptions;
import source.SourceProvider;

/** A loader made of a source and its options, as an ObjectFactory creates it from a ProviderPair. */
public final class ComposedLoader {
    public final SourceProvider source;
    public final LoaderOptions options;

    public ComposedLoader(SourceProvider source, LoaderOptions options) {
        this.source = source;
        this.options = options;
    }
}
