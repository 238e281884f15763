package auth;

import app.tasks2.AppComponent;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * What a failed lookup of a server's address leaves behind, by kind. Kind 5: a DNS-over-HTTPS
 * lookup failed; the failure is logged on the resolvers' component (the lookup's stream still
 * fails, so its caller tries its next source).
 */
public final class ErrorFallback implements Consumer<Throwable> {
    public final AppComponent component;
    public final int kind;

    public ErrorFallback(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 5:
                component.logger.warn(error, "DNS-over-HTTPS lookup failed");
                return;
            default:
                throw new IllegalStateException("ErrorFallback kind " + kind);
        }
    }
}
