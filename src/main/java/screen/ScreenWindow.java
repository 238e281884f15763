package screen;

/**
 * A screen shown in a window of its own (over other apps, as the bubble shows it) rather than in an
 * activity; the screen gets it in onWindowAttached and gives it back in onWindowDetached.
 */
public interface ScreenWindow {
}
