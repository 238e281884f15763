package repositories;

/** The driver's profile as kept in its source. */
public final class ProfileRepository {
    public final Object source;

    public ProfileRepository(Object source) {
        this.source = source;
    }
}
