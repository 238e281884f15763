package app.ui.marker;

/** Marks a list holder that shows a titled section with an inner list. */
public interface ListHolderMarker {
}
