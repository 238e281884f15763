/*
 * Marker interface that adds no members to NavigationListener.
 */
package app.ui.screen;

import app.ui.contract.NavigationListener;

public interface ViewStateHolder extends NavigationListener {}
