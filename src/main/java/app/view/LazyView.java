package app.view;

/** A view made on demand by its factory (ActionSupplier kind 11 makes it). */
public final class LazyView {
    /** Makes the view. */
    public interface Factory {
        Object create();
    }

    public final Factory factory;

    public LazyView(Factory factory) {
        this.factory = factory;
    }
}
