/*
 * Resolves an Identifier through the PaymentApiProvider held in the tagged holder's value and maps
 * the outcome with mapResult. Mode 0 uses ResultMapper(6), and any other mode uses
 * SwitchFunction(7).
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Function;

import app.core.util.TaggedHolder;

import app.ui.overlay.SwitchFunction;

import app.api.Identifier;

import app.tasks2.PaymentApiProvider;

public final class ResultMapper2 implements Function {

    public final int mode;
    public final TaggedHolder source;

    public ResultMapper2(int mode, TaggedHolder taggedHolder) {
        this.mode = mode;
        this.source = taggedHolder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((PaymentApiProvider) this.source.value).forId((Identifier) obj).mapResult(new ResultMapper(6));
            default:
                return ((PaymentApiProvider) this.source.value).forId((Identifier) obj).mapResult(new SwitchFunction(7));
        }
    }
}
