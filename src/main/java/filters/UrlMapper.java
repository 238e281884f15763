package filters;

import io.reactivex.rxjava3.functions.Function;

/** Maps a network state to the mirror selection's trigger by kind: 17 turns it into a "network" reason. */
public final class UrlMapper implements Function<Object, Object> {
    public final int kind;

    public UrlMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return "network";
    }
}
