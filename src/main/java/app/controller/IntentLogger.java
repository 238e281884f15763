package app.controller;

import app.map.LogMessageSupplier;
import app.model.LabeledValue;
import io.reactivex.rxjava3.functions.Consumer;
import loglevel.LogLevel;

/**
 * The first step of a presenter's event stream (BasePresenter's doOnNext): each intent the
 * presenter emits is logged at debug level as "Emit intent", the entry built only when the
 * presenter's logger takes debug. kind is 18, the only one BasePresenter passes (app.init.CctUploader's
 * kind 18, which can't compile, did the same).
 */
public final class IntentLogger implements Consumer<Object> {
    public final BasePresenter presenter;
    public final int kind;

    public IntentLogger(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        presenter.logger.log(LogLevel.DEBUG, null, new LogMessageSupplier(1, presenter, (LabeledValue) value));
    }
}
