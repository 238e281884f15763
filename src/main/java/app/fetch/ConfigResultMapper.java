/*
 * Looks up an Identifier on the ConfigApiProvider stored in the tagged holder's value and maps the
 * outcome with mapResult. Mode 0 uses ValueExtractor(9) and any other mode uses ResultMapper(9).
 * The holder's value is read at each apply, not at construction.
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Function;

import app.core.util.TaggedHolder;

import app.api.Identifier;

import providers.ConfigApiProvider;

public final class ConfigResultMapper implements Function {

    public final int mode;
    public final TaggedHolder config;

    public ConfigResultMapper(int mode, TaggedHolder taggedHolder) {
        this.mode = mode;
        this.config = taggedHolder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((ConfigApiProvider) this.config.value).forId((Identifier) obj).mapResult(new ValueExtractor(9));
            default:
                return ((ConfigApiProvider) this.config.value).forId((Identifier) obj).mapResult(new ResultMapper(9));
        }
    }
}
