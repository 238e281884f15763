package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.model2.LayoutSpec;
import com.lanviren.taxi.driver.R;

/**
 * The views of one row of the payments list: its icon, title and value, found by id in the row's
 * view. The row layout must hold these ids.
 */
public final class PaymentItemHolder implements LayoutSpec {
    public final ImageView icon;
    public final RowText title;
    public final RowText value;

    public PaymentItemHolder(View row) {
        icon = row.findViewById(R.id.payment_item_icon);
        title = new RowText(row.findViewById(R.id.payment_item_title));
        value = new RowText(row.findViewById(R.id.payment_item_value));
    }

    /**
     * A text of a list row: bindText shows a text (null empties it), setEnabled dims it,
     * setHighlighted marks it (the view's activated state, which its colours follow), setVisible
     * shows or hides it (hidden is GONE).
     */
    public static final class RowText {
        public final TextView view;

        public RowText(TextView view) {
            this.view = view;
        }

        public void bindText(String text) {
            view.setText(text);
        }

        public void setEnabled(boolean enabled) {
            view.setEnabled(enabled);
        }

        public void setHighlighted(boolean highlighted) {
            view.setActivated(highlighted);
        }

        public void setVisible(boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
