package repositories;

/** The signed-in user, loaded on its executor. */
public final class UserRepository {
    public final Object holder;
    public final Object executor;

    public UserRepository(Object holder, Object executor) {
        this.holder = holder;
        this.executor = executor;
    }
}
