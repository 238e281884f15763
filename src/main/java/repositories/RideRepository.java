package repositories;

/** The driver's rides: kept in their source, in the application, with the navigation source. */
public final class RideRepository {
    public final Object source;
    public final Object application;
    public final Object navigation;

    public RideRepository(Object source, Object application, Object navigation) {
        this.source = source;
        this.application = application;
        this.navigation = navigation;
    }
}
