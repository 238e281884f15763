package app.inject;

/** A binding in an object graph: get() gives its instance, made or looked up as the binding decides. A Dagger provider, so graphs scope it with DoubleCheck. */
public interface ProviderRef extends dagger.internal.Provider<Object> {
    Object get();
}
