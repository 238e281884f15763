package rows;

import android.view.View;
import android.widget.ImageView;
import app.model2.LayoutSpec;
import com.lanviren.taxi.driver.R;
import holders.PaymentItemHolder.RowText;

/**
 * The views of one row of the driver settings list: icon, title, subtitle and the trailing view
 * (shown or hidden), found by id in the row's view. The row layout must hold these ids.
 */
public final class SettingsItemHolder implements LayoutSpec {
    public final ImageView icon;
    public final RowText title;
    public final RowText subtitle;
    public final RowText trailingView;

    public SettingsItemHolder(View row) {
        icon = row.findViewById(R.id.settings_item_icon);
        title = new RowText(row.findViewById(R.id.settings_item_title));
        subtitle = new RowText(row.findViewById(R.id.settings_item_subtitle));
        trailingView = new RowText(row.findViewById(R.id.settings_item_trailing));
    }
}
