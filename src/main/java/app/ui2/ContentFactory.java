package app.ui2;

import android.content.Context;
import app.screen.ButtonActionHandler;
import app.ui.contract.ContentView;

/**
 * Makes a dialog's content for a host (an activity): its view, whose buttons report to the given
 * handler.
 */
public interface ContentFactory<T> {
    ContentView create(Context context, T host, ButtonActionHandler handler);
}
