package app.icons;

import app.resources.ResourceHolder;

/**
 * Resolves an icon key ("ARROW_LEFT") to the name of the drawable that shows it (lower case, as
 * ResourceHolder finds drawables); null when the app has no such drawable.
 */
public final class ResourceResolver {
    public final ResourceHolder icons;

    public ResourceResolver(ResourceHolder icons) {
        this.icons = icons;
    }

    public String resolve(String key) {
        int id = icons.icon(key).value;
        return id == 0 ? null : icons.context.getResources().getResourceEntryName(id);
    }
}
