package app.ui.marker;

/** Marks a list holder that shows a titled section with an inner list: a row that a list's dispatcher binds. */
public interface ListHolderMarker extends app.model2.LayoutSpec {
}
