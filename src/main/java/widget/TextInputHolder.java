package widget;

import android.view.View;
import app.form.field.EditorDialog;
import com.lanviren.taxi.driver.R;

/**
 * An editor row with a text input (the layout item_document_text_field); it is the row's holder in
 * the form's list of fields.
 */
public final class TextInputHolder extends app.ui.holder.ViewHolderBase implements EditorDialog {
    public final View row;
    public final TextInput input;

    public TextInputHolder(View row) {
        super(row);
        this.row = row;
        this.input = new TextInput(row.findViewById(R.id.document_field_label), row.findViewById(R.id.document_field_input));
    }
}
