package app.model2;

/**
 * Callback that applies a Value to a Target; implementations decide what applying means.
 */
public interface Operation {
    void apply2(Value value, Target target);
}
