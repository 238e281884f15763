package app.gallery;

import java.util.function.BiFunction;

/**
 * Makes the gallery screen's results (kind 18: the image shown, paired with the event that asked for
 * it), as a presenter's event factory.
 */
public final class GalleryActionFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public GalleryActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event, Object value) {
        return new kotlin.Pair<>(event, value);
    }
}
