package app.viewstate;

/** Action kind that ObjectPairFactory pairs with a value; trap: no caller names a constant yet. */
public enum CommandKind {
}
