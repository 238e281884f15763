package app.slider;

import android.view.View;
import app.ui.view.ValueView;

/** What a TimelinePresenter binds to: the view whose countdown animation it runs (a TimeLine). */
public final class SliderView implements ValueView {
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

    /**
     * The countdown shows no value of its own: its TimelinePresenter runs the TimeLine by
     * animateProgress and stopAnimation; the value that presenter hands on bind leaves it as it is.
     */
    @Override
    public void setValue(Object value) {
    }
}
