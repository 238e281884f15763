package app.ui.marker;

/** Marks a list holder that shows a pair of text fields. */
public interface PairHolderMarker {
}
