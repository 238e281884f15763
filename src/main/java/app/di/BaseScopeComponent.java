/*
 * Marker interface that adds no members to NavigationListener.
 */
package app.di;

import app.ui.contract.NavigationListener;

public interface BaseScopeComponent extends NavigationListener {

}
