package themes;

import app.init.IdKey;
import app.resources.ResourceHolder;

/** The app's look as the card form reads it: an icon by its name (IC_SECURE) from the resources. */
public final class Theme {
    public final ResourceHolder resources;

    public Theme(ResourceHolder resources) {
        this.resources = resources;
    }

    public IdKey icon(String name) {
        return resources.image(name);
    }
}
