/*
 * Looks up a TextView child of a NoInternetBottomBarLayout by resource id on every invoke; index 0
 * picks one id and any other index picks the second.
 */
package app.ui.bottombar;

import android.widget.TextView;

import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout;

import kotlin.jvm.functions.Function0;

public final class NoInternetTextFactory implements Function0 {
    public final int index;
    public final NoInternetBottomBarLayout layout;

    public NoInternetTextFactory(NoInternetBottomBarLayout noInternetBottomBarLayout, int i) {
        this.index = i;
        this.layout = noInternetBottomBarLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                int stable = NoInternetBottomBarLayout.stable;
                // findViewById searches the layout's view tree on each call and yields null when
                // no view has that id.
                return (TextView) layout.findViewById(2131297099);
            }
            default: {
                int stable = NoInternetBottomBarLayout.stable;
                return (TextView) layout.findViewById(2131297098);
            }
        }
    }
}
