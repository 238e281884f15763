package app.cardui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import java.util.function.IntConsumer;

/**
 * A swipe across a row of a list (sideways, over a third of the list's width): hands on the
 * position of the row it started on. The list's own touch handling goes on (a tap stays a tap);
 * the end of a swipe is not taken as a tap.
 */
public final class RowSwipe implements View.OnTouchListener {
    public final IntConsumer swiped;
    public float downX;
    public float downY;
    public int position = AdapterView.INVALID_POSITION;

    public RowSwipe(IntConsumer swiped) {
        this.swiped = swiped;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AbsListView list = (AbsListView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                position = list.pointToPosition((int) downX, (int) downY);
                return false;
            case MotionEvent.ACTION_UP: {
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                int row = position;
                position = AdapterView.INVALID_POSITION;
                if (row != AdapterView.INVALID_POSITION && dx > list.getWidth() / 3f && dx > 2 * dy) {
                    swiped.accept(row);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
                position = AdapterView.INVALID_POSITION;
                return false;
            default:
                return false;
        }
    }
}
