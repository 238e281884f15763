package app.ui.decoration;

/** Which side of a list item a decoration draws on. */
public enum DecorationSide {
    TOP
}
