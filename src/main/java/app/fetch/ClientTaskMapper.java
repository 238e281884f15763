/*
 * Looks up an Identifier on the cancelable task's apiProvider, which must be a ChargeApiProvider
 * or the cast throws ClassCastException, and maps the task with mapSingle. Mode 0 uses
 * ResultMapper(10), and every other mode uses ValueExtractor(10).
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Function;

import app.api.Identifier;

import app.tasks2.ChargeApiProvider;

import tasks.CancelableTask;

public final class ClientTaskMapper implements Function {

    public final int mode;
    public final CancelableTask client;

    public ClientTaskMapper(CancelableTask cancelableTask, int mode) {
        this.mode = mode;
        this.client = cancelableTask;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((ChargeApiProvider) this.client.apiProvider).forId((Identifier) obj).mapSingle(new ResultMapper(10));
            default:
                return ((ChargeApiProvider) this.client.apiProvider).forId((Identifier) obj).mapSingle(new ValueExtractor(10));
        }
    }
}
