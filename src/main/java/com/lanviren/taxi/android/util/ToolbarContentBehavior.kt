package com.lanviren.taxi.android.util

import com.google.android.material.appbar.AppBarLayout

/** Keeps a screen's content laid out below the toolbar's app bar in the coordinator, following it as it scrolls. */
class ToolbarContentBehavior : AppBarLayout.ScrollingViewBehavior()
