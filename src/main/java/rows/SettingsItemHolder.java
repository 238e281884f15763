package rows;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.LayoutSpec;
import com.lanviren.taxi.driver.R;
import holders.PaymentItemHolder.RowText;

/**
 * The views of one row of the driver settings list (layout item_settings_row): icon, title,
 * subtitle and the trailing view (shown or hidden), found by id in the row's view. The list's
 * other rows (a text) show as the title, their value.
 */
public final class SettingsItemHolder extends RecyclerView.ViewHolder implements LayoutSpec, app.ui.view.ValueView {
    public final ImageView icon;
    public final RowText title;
    public final RowText subtitle;
    public final RowText trailingView;

    public SettingsItemHolder(View row) {
        super(row);
        icon = row.findViewById(R.id.settings_item_icon);
        title = new RowText(row.findViewById(R.id.settings_item_title));
        subtitle = new RowText(row.findViewById(R.id.settings_item_subtitle));
        trailingView = new RowText(row.findViewById(R.id.settings_item_trailing));
    }

    @Override
    public void setValue(Object value) {
        title.bindText(value instanceof CharSequence ? value.toString() : null);
        subtitle.setVisible(false);
        trailingView.setVisible(false);
    }

    @Override
    public void setVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        itemView.setEnabled(enabled);
    }
}
