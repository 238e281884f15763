package screens;

/** The restrictions screen's model: it works on the restriction resolver. */
public final class RestrictionViewModel {
    public final Object resolver;

    public RestrictionViewModel(Object resolver) {
        this.resolver = resolver;
    }
}
