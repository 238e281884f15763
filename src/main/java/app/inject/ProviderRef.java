package app.inject;

/** A binding in an object graph: get() gives its instance, made or looked up as the binding decides. */
public interface ProviderRef {
    Object get();
}
