/*
 * Callbacks called when a PluginHost item is selected or removed.
 */
package app.ui.contract;

import app.session.PluginHost;

public interface ItemListener {
    void onItemSelected(PluginHost host);
    void onItemRemoved(PluginHost host);
}
