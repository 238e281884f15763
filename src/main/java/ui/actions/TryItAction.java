/*
 * Two constants: exit, or try it.
 */
package ui.actions;

public enum TryItAction {
    EXIT,
    TRY_IT
}
