/*
 * Resolves an Identifier through the RefundApiProvider kept in a tagged holder, and passes 11 to
 * the mapper in both branches.
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Function;

import app.core.util.TaggedHolder;

import app.api.Identifier;

import app.tasks2.RefundApiProvider;

/**
 * Maps request identifiers to single tasks.
 * mode 0 maps with a ValueExtractor, any other mode with a ResultMapper.
 */
public final class ConfigTaskMapper implements Function {

    public final int mode;
    /**
     * The holder's value is cast at each apply, so it must be a RefundApiProvider by then or a
     * ClassCastException is thrown.
     */
    public final TaggedHolder config;

    public ConfigTaskMapper(int mode, TaggedHolder configHolder) {
        this.mode = mode;
        this.config = configHolder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                return ((RefundApiProvider) config.value).forId((Identifier) obj)
                        .mapSingle(new ValueExtractor(11));
            default:
                return ((RefundApiProvider) config.value).forId((Identifier) obj)
                        .mapSingle(new ResultMapper(11));
        }
    }
}
