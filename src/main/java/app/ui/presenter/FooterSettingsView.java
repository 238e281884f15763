package app.ui.presenter;

import host.ScreenHost;

import app.ui.contract.NavigationListener;
import app.ui.contract.NavigationView;

/**
 * Combines navigation, host and listener contracts for one screen type.
 */
public interface FooterSettingsView extends NavigationView, ScreenHost, NavigationListener {
}
