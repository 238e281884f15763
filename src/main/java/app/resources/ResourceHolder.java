package app.resources;

import android.content.Context;

import app.init.IdKey;

import java.util.Locale;

/**
 * A screen's named icons: a name such as "ARROW_LEFT" stands for the drawable of that name in lower
 * case (arrow_left). An unknown name gives key 0, which shows no image.
 */
public final class ResourceHolder {
    public final Context context;

    public ResourceHolder(Context context) {
        this.context = context;
    }

    public IdKey icon(String name) {
        return new IdKey(context.getResources().getIdentifier(name.toLowerCase(Locale.ROOT), "drawable", context.getPackageName()));
    }

    // Other names the screens use for icon.
    public IdKey get(String name) {
        return icon(name);
    }

    public IdKey getResource(String name) {
        return icon(name);
    }

    public IdKey getIcon(String name) {
        return icon(name);
    }

    /** An icon by its name (image under the name the sign-in pages call it by). */
    public IdKey find(String name) {
        return image(name);
    }

    public IdKey image(String name) {
        return icon(name);
    }
}
