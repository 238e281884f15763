package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanviren.taxi.design.R;

/**
 * Bottom bar shown while offline: a message (R.id.no_internet_text) and an action such as retry
 * (R.id.no_internet_action) in one row. Callers look both up by id and fill them.
 */
public final class NoInternetBottomBarLayout extends LinearLayout {
    public static final int stable = 0;

    public NoInternetBottomBarLayout(Context context) {
        this(context, null);
    }

    public NoInternetBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView text = new TextView(context);
        text.setId(R.id.no_internet_text);
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView action = new TextView(context);
        action.setId(R.id.no_internet_action);
        addView(action);
    }
}
