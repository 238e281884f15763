package app.display;

/** Role of a screen that shows an order on the display; no caller names a member of it yet. */
public interface DisplayView {
}
