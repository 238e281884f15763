package app.ui.item;

/** Marks a list holder that draws its own background (label plus badge): a row that a list binds (a LayoutSpec). */
public interface BackgroundHolderMarker extends app.model2.LayoutSpec {
}
