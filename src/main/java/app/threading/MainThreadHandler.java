package app.threading;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * Holds a Handler bound to the main looper.
 */
public final class MainThreadHandler {

    public final Handler handler;

    public MainThreadHandler(int mode) {
        // Mode 1 builds an async handler (messages skip vsync barriers); any other mode uses a plain Handler.
        switch (mode) {
            case 1:
                handler = HandlerCompat.createAsync(Looper.getMainLooper());
                break;
            default:
                handler = new Handler(Looper.getMainLooper());
                break;
        }
    }
}
