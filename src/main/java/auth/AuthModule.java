package auth;

/**
 * The object graph's sign-in module: handed to the app component, which makes the sign-in
 * service from it (RepositoryFactory kind 6). It holds no state of its own.
 */
public final class AuthModule {
}
