package app.screen;

/** What a screen hands the views and field descriptors made for it; the screen activity is one. */
public interface ScreenContext {
}
