package app.signin;

import app.resources.ResourceHolder;
import app.view.ControllerProvider;
import ui.actions.AboutAction;
import ui.actions.ActionEvent30;

import java.util.function.Supplier;

/**
 * The event a button of a modal screen's view sends when tapped, by kind, made at each tap. Kind 6:
 * the about screen's action button opens the about page (OPEN_ABOUT_PAGE). controller is the
 * screen's view presenter and resources its icons.
 */
public final class ViewAction implements Supplier<Object> {
    public final int kind;
    public final ControllerProvider controller;
    public final ResourceHolder resources;

    public ViewAction(int kind, ControllerProvider controller, ResourceHolder resources) {
        this.kind = kind;
        this.controller = controller;
        this.resources = resources;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
                return new ActionEvent30(AboutAction.OPEN_ABOUT_PAGE, null);
            default:
                throw new IllegalStateException("ViewAction kind " + kind);
        }
    }
}
