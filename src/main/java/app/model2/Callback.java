package app.model2;

/**
 * Receives a value together with the layout spec it belongs to.
 */
public interface Callback {
    void accept2(Object value, LayoutSpec spec);

    /** accept2 under the name the row binders implement (its row as a BindingHolder). */
    default void bindView(Object value, BindingHolder holder) {
        accept2(value, holder);
    }
}
