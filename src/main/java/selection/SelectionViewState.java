/*
 * Adapts a view and its binding to EnableView. Visibility becomes the view's selected state, and
 * the binding's indicator is shown only while visible.
 */
package selection;

import app.ui.view.EnableView;

import android.view.View;

public final class SelectionViewState implements EnableView {
  public final View view;
  public final SelectionBinding binding;

  public SelectionViewState(View view, SelectionBinding holder) {
    this.view = view;
    this.binding = holder;
  }

  @Override
  public final void setEnabled(boolean enabled) {
  }

  @Override
  public final void setVisible(boolean visible) {
    view.setSelected(visible);
    // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
    binding.indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
