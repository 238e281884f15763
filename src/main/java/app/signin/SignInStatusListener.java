package app.signin;

import app.ui.contract.NavigationListener;

/**
 * Marker type for sign-in status navigation; it declares no members of its own.
 */
public interface SignInStatusListener extends NavigationListener {
}
