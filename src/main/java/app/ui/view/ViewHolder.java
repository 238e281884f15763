/*
 * A mutable holder for one Listener, whose public field starts as null.
 */
package app.ui.view;

import app.listener.Listener;

public final class ViewHolder {
    public Listener listener;
}
