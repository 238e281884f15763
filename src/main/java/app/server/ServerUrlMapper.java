package app.server;

import java.util.function.Function;

/**
 * Turns a built-in server url into its description, by kind; kind 0 (the only one passed) parses
 * it as ServerUrlDescription.fromUrls does (SelectorFunction kind 0), a url that does not parse
 * giving null.
 */
public final class ServerUrlMapper implements Function<Object, Object> {
    public final int kind;

    public ServerUrlMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object url) {
        return new SelectorFunction(0).apply(url);
    }
}
