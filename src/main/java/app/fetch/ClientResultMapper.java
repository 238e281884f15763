/*
 * Looks up an Identifier on the cancelable task's apiProvider, which must be a TokenApiProvider,
 * and maps the resulting task with mapSingle. The mode is fixed at construction: 0 uses
 * ResultMapper(8), and any other value uses SwitchFunction(9).
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Function;

import app.ui.overlay.SwitchFunction;

import app.api.Identifier;

import app.tasks2.TokenApiProvider;

import tasks.CancelableTask;

public final class ClientResultMapper implements Function {

    public final int mode;
    public final CancelableTask client;

    public ClientResultMapper(CancelableTask cancelableTask, int mode) {
        this.mode = mode;
        this.client = cancelableTask;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((TokenApiProvider) this.client.apiProvider).forId((Identifier) obj).mapSingle(new ResultMapper(8));
            default:
                return ((TokenApiProvider) this.client.apiProvider).forId((Identifier) obj).mapSingle(new SwitchFunction(9));
        }
    }
}
