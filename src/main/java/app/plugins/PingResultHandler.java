/*
 * Routes RxJava callbacks back into InternetConnectionPlugin by kind. Kinds 0 and 1 pass a
 * successful or failed ping to onPingResult and ignore the value. Kind 2 stores an app-state
 * Boolean in connected. Any other kind resets the last ping result, so the next startPing is not
 * throttled.
 */
package app.plugins;

import app.logging.UserPropertyWriter;
import io.reactivex.rxjava3.functions.Consumer;

public final class PingResultHandler implements Consumer {

    public final int kind;
    public final InternetConnectionPlugin owner;

    public PingResultHandler(InternetConnectionPlugin internetConnectionPlugin, int kind) {
        this.kind = kind;
        this.owner = internetConnectionPlugin;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.owner.onPingResult(true);
                return;
            case 1:
                this.owner.onPingResult(false);
                return;
            case 2:
                // Unboxing throws if the stream emits a value that is not a Boolean.
                this.owner.connected = (Boolean) value;
                return;
            default:
                InternetConnectionPlugin plugin = this.owner;
                // While a ping runs the reset is skipped, since its result will overwrite these
                // values.
                if (!plugin.status) {
                    plugin.restPingGoogle = false;
                    plugin.length = 0L;
                    UserPropertyWriter writer = plugin.vpnAware;
                    if (writer != null) {
                        writer.setUserProperty("HAS_INTERNET", "Unknown");
                    }
                }
                return;
        }
    }
}
