package app.threading;

import android.os.Handler;
import android.os.Looper;

import app.os.HandlerFactory;

/**
 * Holds a Handler bound to the main looper.
 */
public final class MainThreadHandler {

    public final Handler handler;

    public MainThreadHandler(int mode) {
        // Mode 1 builds the handler through HandlerFactory; any other mode uses a plain Handler.
        switch (mode) {
            case 1:
                handler = HandlerFactory.create(Looper.getMainLooper());
                break;
            default:
                handler = new Handler(Looper.getMainLooper());
                break;
        }
    }
}
