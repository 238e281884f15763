/*
 * Adds no members; ProviderMapper casts it down to SelectTopUpMethodActivity.
 */
package app.mapping2;

import app.ui.contract.NavigationListener;

public interface ScreenModule
extends NavigationListener {
}
