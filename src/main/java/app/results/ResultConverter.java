package app.results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Converts the result of a screen flow by kind: 16 gives a Maybe of what the Pix payment code
 * screen handed back (its payment's state; the router gives the closed screen, read as
 * ResultTransformer.handedBack does), for flatMap; 17 reads the closed Pix key form the router
 * gives (KeyRegistrationViewModel, ScreenSupplier kind 0) as an Optional of its current, the
 * account registered (empty when the driver left it), for mapOptional. Any other kind throws.
 */
public final class ResultConverter implements Function<Object, Object> {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 16:
                return Maybe.fromOptional(result instanceof Optional ? (Optional) result : ResultTransformer.handedBack(result));
            case 17:
                return Optional.ofNullable(((app.pix.keyregistration.KeyRegistrationViewModel) result).current);
            default:
                throw new IllegalStateException("No result conversion of kind " + kind);
        }
    }
}
