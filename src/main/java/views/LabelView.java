package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The text drawn in a map label marker; text is read on each draw, so a change shows once the view
 * is invalidated (LabelMarker.invalidate).
 */
public final class LabelView extends View {
    public String text;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null) {
            canvas.drawText(text, 0, -paint.ascent(), paint);
        }
    }
}
