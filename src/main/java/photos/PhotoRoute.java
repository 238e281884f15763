package photos;

import app.model.LabeledValue;

/** Route to a photo screen: the PhotoScreen and the step payload. */
public final class PhotoRoute extends LabeledValue {
    public PhotoRoute(Enum screen, Object payload) {
        super(screen, payload);
    }
}
