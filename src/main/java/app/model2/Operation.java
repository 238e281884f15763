package app.model2;

/**
 * Callback that applies a Value to an Environment; implementations decide what applying means.
 */
public interface Operation {
    void apply2(Value value, Environment target);

    /** apply2 under the name the row binders implement (its row as an ItemHolder). */
    default void bind(Value value, ItemHolder holder) {
        apply2(value, holder);
    }
}
