package gateway;

import app.api.Identifier;
import app.api.Money;

import java.util.Map;

/**
 * Picks the gateway for a top-up by payment method type from the configured references.
 * A type with no reference configured fails with IllegalStateException.
 */
public final class GatewayResolver {
    public final Map references;

    public GatewayResolver(Map references) {
        this.references = references;
    }

    public GatewayResult resolve(Identifier accountId, Object methodType, Money amount) {
        String reference = (String) references.get(methodType);
        if (reference == null) {
            throw new IllegalStateException("No gateway for " + methodType);
        }
        return new GatewayResult(reference);
    }
}
