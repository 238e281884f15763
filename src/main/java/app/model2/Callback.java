package app.model2;

/**
 * Receives a value together with the layout spec it belongs to.
 */
public interface Callback {
    void accept2(Object value, LayoutSpec spec);
}
