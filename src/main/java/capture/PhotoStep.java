package capture;

import flows.FlowStep;

/** The flow step that takes a photo; its payload goes to the photo screen's route. */
public final class PhotoStep extends FlowStep {
    public PhotoStep(Object payload) {
        super(payload);
    }
}
