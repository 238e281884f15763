package repositories;

/** Makes the dependencies the repositories share, in the application. */
public final class DependencyFactory {
    public final Object application;

    public DependencyFactory(Object application) {
        this.application = application;
    }
}
