/*
 * Adds nothing to ItemsView and only names a separate type.
 */
package app.ui.view;

public interface ItemsListView extends ItemsView {

}
