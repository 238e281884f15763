package app.details;

import android.view.View;

/**
 * The details panel of a screen with two lists (LinkHolder.details): the view it shows.
 */
public class DetailsModel {
    public final View view;

    public DetailsModel(View view) {
        this.view = view;
    }
}
