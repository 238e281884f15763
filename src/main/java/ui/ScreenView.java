package ui;

/** A screen's view as its host hands it out; a screen activity (app.screen.DriverContext) is one. */
public interface ScreenView {
}
