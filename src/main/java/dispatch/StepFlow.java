package dispatch;

import app.session.PluginHost;
import app.storage.Credentials;
import app.ui.contract.ScreenTransition;

import logging.Logger;

/**
 * The settings that the driver registration screen's steps share: the transition of the next page
 * they open, the stored settings (the app's storage; the demo step keeps its shown flag there) and
 * the logger of their page calls. settings is this object, under the name the page starters use.
 * The editor is read from the host each time, so it is null until the host has its storage.
 */
public final class StepFlow {
    public final PluginHost host;
    public final Logger logger;
    public final StepFlow settings = this;
    public ScreenTransition transition = ScreenTransition.RIGHT_TO_LEFT;

    public StepFlow(PluginHost host, Logger logger) {
        this.host = host;
        this.logger = logger;
    }

    public Credentials getEditor() {
        return host.storage;
    }
}
