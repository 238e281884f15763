package markers;

import android.view.View;

/**
 * A map marker that shows a text label: text is the label shown, view the view that draws it;
 * invalidate redraws the view after the text changed.
 */
public final class LabelMarker {
    public Object text;
    public final View view;

    public LabelMarker(View view) {
        this.view = view;
    }

    public void invalidate() {
        view.invalidate();
    }
}
