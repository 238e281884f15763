package app.events;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Parameters of a developer analytics event, picked by kind. Kind 0 (DEV_Server_NoConnection): the
 * server that could not be reached ("server") and whether the internet check passed ("internet").
 */
public final class DevEvent implements Consumer<Map<String, Object>> {
    public final int kind;
    public final String value;
    public final boolean flag;

    public DevEvent(int kind, String value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void accept(Map<String, Object> params) {
        if (kind != 0) {
            throw new IllegalArgumentException("DevEvent kind " + kind);
        }
        params.put("server", value);
        params.put("internet", flag);
    }
}
