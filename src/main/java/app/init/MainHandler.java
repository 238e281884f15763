/*
 * Android Handler bound to the given Looper that also serves as a ClientStore and adds no members
 * of its own.
 */
package app.init;

import android.os.Handler;
import android.os.Looper;

import app.client.ClientStore;

public final class MainHandler extends Handler implements ClientStore {
    public MainHandler(final Looper looper) {
        super(looper);
    }
}
