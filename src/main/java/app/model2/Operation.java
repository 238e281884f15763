package app.model2;

/**
 * Callback that applies a Value to an Environment; implementations decide what applying means.
 */
public interface Operation {
    void apply2(Value value, Environment target);
}
