package app.usecase;

/**
 * The modal screen's request step: keeps the interceptor registry whose service sends the Stripe
 * connect-link request (callers cast it to InterceptorRegistry).
 */
public final class RequestUseCase {
    public final Object registry;

    public RequestUseCase(Object registry) {
        this.registry = registry;
    }
}
