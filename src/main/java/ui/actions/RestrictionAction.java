/*
 * Three constants: choose a restriction, exit, or EXIT_FOREVERMORE.
 */
package ui.actions;

public enum RestrictionAction {
    CHOOSE_RESTRICTION,
    EXIT,
    EXIT_FOREVERMORE
}
