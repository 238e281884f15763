package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import events.ResultListener;

/**
 * The plugin host's result listener: a broadcast receiver registered on context. Taking it down
 * clears callback first, then unregisters receiver. What registers it is still missing.
 */
public final class BroadcastListener implements ResultListener {
    public Context context;
    public BroadcastReceiver receiver;
    public Object callback;
}
