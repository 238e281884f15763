package app.messaging2;

import io.reactivex.rxjava3.functions.Function;
import java.util.Collection;
import java.util.Optional;

/**
 * Maps a server answer to what a screen shows, by kind. Kind 8 (the settings screen's features):
 * whether the driver has any (a non-empty list, a present Optional, TRUE or any other answer), which
 * decides whether the subscription details item is listed.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        switch (kind) {
            case 8:
                if (answer instanceof Collection) return !((Collection<?>) answer).isEmpty();
                if (answer instanceof Optional) return ((Optional<?>) answer).isPresent();
                if (answer instanceof Boolean) return answer;
                return answer != null;
            default:
                throw new IllegalStateException("ResultMapper kind " + kind);
        }
    }
}
