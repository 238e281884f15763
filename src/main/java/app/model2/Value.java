/*
 * Contract for values with a default and before/after ordering checks.
 */
package app.model2;

public interface Value {
    Object getDefault();

    boolean isBefore(Value other);

    boolean isAfter(Value other);
}
