package app.core;

/** Holds one optional dependency (a store or an encrypter) that callbacks read when they run. */
public final class DependencyHolder {
    public Object dependency;

    public DependencyHolder(Object dependency) {
        this.dependency = dependency;
    }
}
