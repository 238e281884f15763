package app.ui.contract;

/**
 * The view (an activity) a screen presenter drives; set on the presenter while it is shown.
 */
public interface ControllerInterface {
}
