package app.model2;

/** A list row that a Callback binds an item into (Callback.bindView); the rows cast it to their own holder. */
public interface BindingHolder extends LayoutSpec {
}
