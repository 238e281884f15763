package app.ui.event;

/** Action kind that ObjectPairFactory pairs with a value; trap: no caller names a constant yet. */
public enum LeaveAction {
}
