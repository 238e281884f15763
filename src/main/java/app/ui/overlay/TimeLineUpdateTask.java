package app.ui.overlay;

import app.screens.TimelinePresenter;
import app.slider.SliderView;

import com.lanviren.taxi.driver.widget.TimeLine;

public final class TimeLineUpdateTask implements Runnable {

    public final TimelinePresenter holder;
    public final long startTime;
    public final long endTime;

    public TimeLineUpdateTask(TimelinePresenter holder, long startTime, long endTime) {
        this.holder = holder;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        // Assumes the bound view is a SliderView; no null check, so it must run only while a
        // view is bound.
        TimeLine timeLine = (TimeLine) ((SliderView) this.holder.view).animatedView;
        timeLine.update(startTime, endTime);
    }
}
