package widget;

import android.view.View;
import app.map.view.CodeField;
import com.lanviren.taxi.design.customviews.code.CodeEdit;

/**
 * A screen's code field (the profile deletion page's, where the driver types the code it shows), as the
 * code presenters bind it: a CodeField over its CodeEdit.
 */
public final class MapFieldView extends CodeField {
    public MapFieldView(View view) {
        super((CodeEdit) view);
    }
}
