/*
 * Marker subtype of NavigationView that adds no methods of its own.
 */
package app.ui.contract;

public interface NavigationListener extends NavigationView {
}
