package mode;

import app.controller.ScreenController;

import java.util.HashMap;

/**
 * A mode screen's controller as its handlers read it (ModeToggleHandler): the mode settings and
 * operation state of ScreenController, and operations, the operation each option (a StepFlow) stands
 * for.
 */
public class ModeContext extends ScreenController {
    public final HashMap<Object, Object> operations = new HashMap<>();
}
