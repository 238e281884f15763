/*
 * The two children are built in code rather than inflated. The message and the indicator share one
 * horizontal row, centred vertically, and the indicator keeps only the width it needs.
 */
package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanviren.taxi.design.R;
import com.lanviren.taxi.design.customviews.InfinityProgress;

/**
 * Bottom bar shown while something loads: a message (R.id.progress_bar_text) beside an endless
 * progress indicator (R.id.progress_bar_indicator). Callers look both up by id.
 */
public final class ProgressBottomBarLayout extends LinearLayout {
    public static final int stable = 0;

    /**
     * Constructor for use from code, with no attributes.
     */
    public ProgressBottomBarLayout(Context context) {
        this(context, null);
    }

    public ProgressBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView text = new TextView(context);
        text.setId(R.id.progress_bar_text);
        // Width 0 with weight 1 gives the text whatever width the indicator leaves, so a long
        // message cannot push the indicator out of the row.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        InfinityProgress progress = new InfinityProgress(context);
        progress.setId(R.id.progress_bar_indicator);
        // Added with wrap-content parameters. Its slide starts once the bar is attached to a
        // window.
        addView(progress);
    }
}
