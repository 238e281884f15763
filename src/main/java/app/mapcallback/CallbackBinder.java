package app.mapcallback;

import android.os.Binder;

/**
 * The binder a map listener travels in through a delegate transaction (app.mapdelegate.MapDelegate
 * reads it back and registers its listener on the GoogleMap). The two constructors stand for the
 * Maps SDK's two callback stub forms; both carry the listener the same way.
 */
public final class CallbackBinder extends Binder {
    /** The listener object (for example app.map2.MapFragmentHolder), as the delegate registers it. */
    public final Object listener;

    public CallbackBinder(Object listener) {
        this.listener = listener;
    }

    public CallbackBinder(Object listener, byte form) {
        this.listener = listener;
    }
}
