package app.metrics;

import java.util.Map;
import java.util.function.Consumer;

/**
 * The properties of a sign-up code request event (kind 0: by SMS, 2: by missed call): the dialling
 * code of the number it went to, when one was picked.
 */
public final class EventParams implements Consumer<Map<String, Object>> {
    public final String phoneCode;
    public final int kind;

    public EventParams(String phoneCode, int kind) {
        this.phoneCode = phoneCode;
        this.kind = kind;
    }

    @Override
    public void accept(Map<String, Object> params) {
        if (phoneCode != null) {
            params.put("phoneCode", phoneCode);
        }
    }
}
