/*
 * Resolves an Identifier through the app component's walletProvider, which must be a
 * WalletApiProvider, and maps the resulting task with mapSingle. Mode 0 applies SwitchFunction(8),
 * and every other mode applies ResultMapper(7).
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Function;

import app.di.AppComponent;

import app.ui.overlay.SwitchFunction;

import app.api.Identifier;

import app.tasks2.WalletApiProvider;

public final class ProviderResultMapper implements Function {

    public final int mode;
    public final AppComponent provider;

    public ProviderResultMapper(AppComponent appComponent, int mode) {
        this.mode = mode;
        this.provider = appComponent;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((WalletApiProvider) this.provider.walletProvider).forId((Identifier) obj).mapSingle(new SwitchFunction(8));
            default:
                return ((WalletApiProvider) this.provider.walletProvider).forId((Identifier) obj).mapSingle(new ResultMapper(7));
        }
    }
}
