package app.slider;

import android.view.View;
import app.ui.view.EnableView;

/** What a TimelinePresenter binds to: the view whose countdown animation it runs (a TimeLine). */
public final class SliderView implements EnableView {
    public final View animatedView;

    public SliderView(View animatedView) {
        this.animatedView = animatedView;
    }

    @Override
    public void setVisible(boolean visible) {
        animatedView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        animatedView.setEnabled(enabled);
    }
}
