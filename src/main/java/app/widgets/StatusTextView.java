package app.widgets;

import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.map.view.TextViewField;
import app.ui.view.Status2;
import com.lanviren.taxi.driver.R;

/**
 * A status line of a card row: its text, coloured by its status as app.driver.ui.StatusLabel colours
 * the status rows (the theme's positive colour for SUCCESS, its negative colour for ERROR, the darkest
 * neutral otherwise).
 */
public class StatusTextView extends TextViewField {
    public StatusTextView(TextView view) {
        super(view);
    }

    public void setStatus(Status2 status) {
        TextView text = (TextView) view;
        int color = status == Status2.SUCCESS ? R.color.theme_positive
                : status == Status2.ERROR ? R.color.theme_negative
                : R.color.theme_neutral_1;
        text.setTextColor(ContextCompat.getColor(text.getContext(), color));
    }
}
