/*
 * Looks up each control of the screen by its view id through slot and keeps them in final fields
 * for the screen's binding to drive.
 */
package app.radius;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.widget.StepButton;
import ui.actions.WorkingRadiusAction;
import ui.actions.WorkingRadiusActionEvent;

/**
 * The working radius screen's views: back (EXIT), title, the radius, the step buttons (their
 * actions are set by the screen) and save (SAVE_WORKING_RADIUS).
 */
public final class RadiusViews extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter radius;
    public final StepButton decreaseButton;
    public final StepButton increaseButton;
    public final SlotPresenter saveButton;

    public RadiusViews(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        // The lambda runs on each tap, so every tap on back makes a new EXIT event with no
        // payload.
        backButton.onTap(() -> new WorkingRadiusActionEvent(WorkingRadiusAction.EXIT, null));
        title = slot("title");
        radius = slot("radius");
        // The step buttons are wrapped in StepButton so that holding one can be given a release
        // action later. Unlike back and save, no tap handler is set here.
        decreaseButton = slot(new StepButton(this, "decrease_button"));
        increaseButton = slot(new StepButton(this, "increase_button"));
        saveButton = slot("save_button");
        // Save carries a null payload, so the radius value itself is not attached to the event.
        saveButton.onTap(() -> new WorkingRadiusActionEvent(WorkingRadiusAction.SAVE_WORKING_RADIUS, null));
    }
}
