package cardviews;

import android.view.View;
import app.map.view.BoundTextView;
import app.map.view.TextViewField;
import app.ui.holder.ViewHolderBase;
import cards.Host;

/** A card row: its label and its badge (the row's views labelId and badgeId). */
public class Holder extends ViewHolderBase implements Host {
    public final TextViewField labelView;
    public final BoundTextView badgeView;

    public Holder(View itemView, int labelId, int badgeId) {
        super(itemView);
        this.labelView = new TextViewField(itemView, labelId);
        this.badgeView = new BoundTextView(itemView, badgeId);
    }
}
