package widget;

import android.view.View;
import app.form.field.EditorLayout;
import app.map.view.TextViewField;
import com.lanviren.taxi.driver.R;

/** An editor row with a document image: its label, note and image (the layout item_document_image_field). */
public final class ValueContainer implements EditorLayout {
    public final View row;
    public final TextViewField labelView;
    public final TextViewField noteView;
    public final RideEventHandler imageHandler;

    public ValueContainer(View row) {
        this.row = row;
        labelView = new TextViewField(row.findViewById(R.id.document_field_label));
        noteView = new TextViewField(row.findViewById(R.id.document_field_note));
        imageHandler = new RideEventHandler(row.findViewById(R.id.document_field_image));
    }
}
