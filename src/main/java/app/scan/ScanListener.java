/*
 * Marker interface that adds nothing to NavigationListener.
 */
package app.scan;

import app.ui.contract.NavigationListener;

public interface ScanListener extends NavigationListener {
}
