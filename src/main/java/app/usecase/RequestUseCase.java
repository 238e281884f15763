package app.usecase;

/**
 * The modal screen's request step: keeps the interceptor registry whose service sends the Stripe
 * connect-link request (callers cast it to InterceptorRegistry); as a StripeConnectHandler its
 * logger records a failed request (AppCallback kind 9).
 */
public final class RequestUseCase extends app.encoding.StripeConnectHandler {
    public final Object registry;

    public RequestUseCase(Object registry) {
        this.registry = registry;
    }
}
