package chat;

import java.util.function.Function;
import util.StringUtil;

/**
 * Maps a typed text for the screen that takes it, by kind: 26 the digits of a card's expiry date
 * ("12/25" gives "1225"). Any other kind throws.
 */
public final class ChatMapper implements Function<Object, Object> {
    public final int kind;

    public ChatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object text) {
        if (kind != 26) {
            throw new IllegalStateException("No text mapping of kind " + kind);
        }
        return StringUtil.sanitize((String) text);
    }
}
