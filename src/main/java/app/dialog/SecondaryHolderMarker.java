package app.dialog;

/** Marks list view holders that show a pair row with the secondary layout. */
public interface SecondaryHolderMarker {
}
