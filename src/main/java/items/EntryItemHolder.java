package items;

import android.view.View;
import app.map.view.TextViewField;
import app.ui.holder.ViewHolderBase;
import entries.EntryHost;

/** A list row that shows one text entry in its label (the row's text view, labelId). */
public class EntryItemHolder extends ViewHolderBase implements EntryHost {
    public final TextViewField labelView;

    public EntryItemHolder(View itemView, int labelId) {
        super(itemView);
        this.labelView = new TextViewField(itemView, labelId);
    }
}
