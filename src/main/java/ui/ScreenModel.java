package ui;

/** The state a screen activity shows (DriverContext.getModel gives it). */
public interface ScreenModel {
}
