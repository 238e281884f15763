/*
 * Extends AddressField so that hiding the field reveals the binding's indicator, but only while
 * the view is selected.
 */
package selection;

import app.map.view.AddressField;

import android.view.View;

public final class SelectionVisibilityView extends AddressField {
  public final View view;
  public final SelectionBinding binding;

  public SelectionVisibilityView(View view, SelectionBinding holder) {
    super(view, 2131296470);
    this.view = view; this.binding = holder;
  }

  @Override
  public final void setVisible(boolean visible) {
    super.setVisible(visible);
    // The indicator is VISIBLE only when the field is hidden and the view is selected. Showing the
    // field always sets it to GONE.
    binding.indicator.setVisibility(!visible && view.isSelected() ? View.VISIBLE : View.GONE);
  }
}
