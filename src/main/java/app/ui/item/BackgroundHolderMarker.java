package app.ui.item;

/** Marks a list holder that draws its own background (label plus badge). */
public interface BackgroundHolderMarker {
}
