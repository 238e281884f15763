package display;

import android.view.View;

/**
 * Shows or hides an on-the-way panel. While the screen is started the panel slides by the panel
 * height (down when hiding, up when showing); otherwise the change is applied at once.
 */
public final class PanelVisibility {
    private PanelVisibility() {
    }

    public static void apply(final View view, boolean visible, boolean started, int panelHeight) {
        view.animate().cancel();
        if (!started) {
            view.setTranslationY(0f);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setTranslationY(panelHeight);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().translationY(0f);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().translationY(panelHeight).withEndAction(() -> {
                view.setVisibility(View.GONE);
                view.setTranslationY(0f);
            });
        }
    }
}
