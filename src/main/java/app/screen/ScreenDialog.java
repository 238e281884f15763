package app.screen;

/** A dialog's view while it is shown; dismiss takes it off the screen. */
public interface ScreenDialog {
    void dismiss();
}
