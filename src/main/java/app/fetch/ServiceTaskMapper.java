/*
 * Picks one of the orchestrator's API providers by mode, looks up the Identifier on it and returns
 * the result of execute. Modes 0 to 3 use otpGateway as a RefundApiProvider, methods as a
 * ChargeApiProvider, cardLimit as a TokenApiProvider and pixGateway as a WalletApiProvider. Any
 * other mode repeats mode 2. Each field is cast at call time, so a provider of the wrong type
 * throws ClassCastException.
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Function;

import app.api.Identifier;

import app.tasks2.ChargeApiProvider;
import app.tasks2.RefundApiProvider;
import app.tasks2.TokenApiProvider;
import app.tasks2.WalletApiProvider;

public final class ServiceTaskMapper implements Function {

    public final int mode;
    public final PaymentOrchestrator owner;

    public ServiceTaskMapper(PaymentOrchestrator orchestrator, int mode) {
        this.mode = mode;
        this.owner = orchestrator;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((RefundApiProvider) this.owner.otpGateway).forId((Identifier) obj).execute();
            case 1:
                return ((ChargeApiProvider) this.owner.methods).forId((Identifier) obj).execute();
            case 2:
                return ((TokenApiProvider) this.owner.cardLimit).forId((Identifier) obj).execute();
            case 3:
                return ((WalletApiProvider) this.owner.pixGateway).forId((Identifier) obj).execute();
            default:
                return ((TokenApiProvider) this.owner.cardLimit).forId((Identifier) obj).execute();
        }
    }
}
