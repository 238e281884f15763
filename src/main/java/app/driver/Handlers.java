package app.driver;

import android.os.Looper;
import app.client.ClientStore;
import app.init.MainHandler;

/** The threads the driver screens post their timers on: main() is the main thread's handler. */
public final class Handlers {
    private Handlers() {
    }

    public static ClientStore main() {
        return new MainHandler(Looper.getMainLooper());
    }
}
