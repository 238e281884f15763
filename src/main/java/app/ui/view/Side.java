/*
 * A two-value enum, with LEFT declared before RIGHT.
 */
package app.ui.view;

public enum Side {
    LEFT,
    RIGHT
}
