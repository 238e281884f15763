package appcontext;

/** Provides the application context, through the holder it was built with. */
public final class ContextModule {
    public final ContextHolder holder;

    public ContextModule(ContextHolder holder) { this.holder = holder; }
}
