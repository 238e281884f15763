package widget;

import android.view.View;
import app.form.field.EditorDialog;
import com.lanviren.taxi.driver.R;

/** An editor row with a text input (the layout item_document_text_field). */
public final class TextInputHolder implements EditorDialog {
    public final View row;
    public final TextInput input;

    public TextInputHolder(View row) {
        this.row = row;
        this.input = new TextInput(row.findViewById(R.id.document_field_label), row.findViewById(R.id.document_field_input));
    }
}
