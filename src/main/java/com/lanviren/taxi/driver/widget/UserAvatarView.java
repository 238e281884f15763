package com.lanviren.taxi.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import avatar.AvatarImageView;

/**
 * The user's avatar: the photo, or the user's initials on a grey disc when there is no photo. editable lets the
 * user change it; a non-editable one with showHint answers a click with a hint.
 */
public final class UserAvatarView extends AvatarImageView {
    public static final int zeroValue = 0;
    public boolean editable;
    public boolean showHint;
    public String initials = "";
    private boolean initialsShown;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UserAvatarView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Drops the photo and draws the initials instead. */
    public void showInitials() {
        setImageDrawable(null);
        initialsShown = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initialsShown || getDrawable() != null) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cx, cy) * 0.8f);
        canvas.drawText(initials, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
