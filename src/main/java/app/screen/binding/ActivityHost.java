/*
 * A marker type that adds no members to NavigationListener.
 */
package app.screen.binding;

import app.ui.contract.NavigationListener;

public interface ActivityHost extends NavigationListener {
}
