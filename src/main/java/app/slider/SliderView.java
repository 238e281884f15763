package app.slider;

import android.view.View;

/** What a TimelinePresenter binds to: the view whose countdown animation it runs (a TimeLine). */
public final class SliderView {
    public final View animatedView;

    public SliderView(View animatedView) {
        this.animatedView = animatedView;
    }
}
