/*
 * Two constants: exit, or select a provider.
 */
package ui.actions;

public enum ProviderAction {
    EXIT,
    SELECT_PROVIDER
}
