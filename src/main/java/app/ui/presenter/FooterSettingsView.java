/*
 * Combined navigation and screen-host contract that ViewModelSelector casts auth screens through.
 */
package app.ui.presenter;

import app.ui.contract.ScreenHost;

import app.ui.contract.NavigationListener;
import app.ui.contract.NavigationView;

public interface FooterSettingsView extends NavigationView, ScreenHost, NavigationListener {
}
