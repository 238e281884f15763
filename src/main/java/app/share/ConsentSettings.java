package app.share;

import app.localization.Localizer;
import app.resources.ResourceHolder;

/**
 * What the share list binds its rows with: the driver's texts (localization) and the app's named
 * icons (resources).
 */
public final class ConsentSettings {
    public final Localizer localization;
    public final ResourceHolder resources;

    public ConsentSettings(Localizer localization, ResourceHolder resources) {
        this.localization = localization;
        this.resources = resources;
    }
}
