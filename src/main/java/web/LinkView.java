package web;

import android.app.Activity;

/** A view that shows links, with the activity that opens them. */
public final class LinkView {
    public final Activity activity;

    public LinkView(Activity activity) {
        this.activity = activity;
    }
}
