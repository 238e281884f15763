package mirrors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * The steps of the mirror selection by kind: 3 maps any trigger to the URLs available now;
 * 6 switches to those URLs; 1 takes the list as chosen; 0, 2, 4, 5 and 7 log what
 * passes (4 the chosen URL, 7 the URLs offered).
 */
public final class MirrorAction implements Consumer<Object>, Function<Object, Object> {
    public final MirrorSelector selector;
    public final int kind;

    public MirrorAction(MirrorSelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                MirrorSelector.log("Selected urls", value);
                break;
            case 7:
                MirrorSelector.log("Available urls", value);
                break;
            default:
                MirrorSelector.log("Mirror update", value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1: {
                return new java.util.ArrayList<>((List<?>) value);
            }
            case 6:
                return Observable.just((Object) selector.availableUrls());
            default:
                return selector.availableUrls();
        }
    }
}
