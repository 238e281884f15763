package app.view;

import android.widget.ImageView;
import app.screens.BasePresenter;
import app.screens.ObservableValue;
import app.state.StateMapBuilder;
import java.util.function.Function;

/**
 * A screen's toolbar: setValue gives its navigation icon, setTitle its title (shown through the
 * bound ScreenView), setTint the icon's colour (applied when the bound view is an ImageView).
 */
public class ToolbarView extends BasePresenter {
    public final ObservableValue title = createValue((v, text) -> {
        if (v instanceof app.ui.view.ScreenView) {
            ((app.ui.view.ScreenView) v).setTitle((String) text);
        }
    });
    public final ObservableValue tint = createValue((v, color) -> {
        if (color != null && v instanceof ImageView) {
            ((ImageView) v).setColorFilter((Integer) color);
        }
    });

    public ToolbarView(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    /** A tappable toolbar hands its taps to taps (Settings2.bind and bindClick read them). */
    @Override
    public void onBind(Object view) {
        super.onBind(view);
        if (view instanceof app.ui.view.ButtonView) {
            ((app.ui.view.ButtonView) view).setOnClick(() -> taps.onNext(this));
        }
    }

    public final void setTitle(String text) {
        title.updateValue(text);
    }

    public final void setTint(int color) {
        tint.updateValue(color);
    }

    public final void setIcon(Object icon) {
        setValue(icon);
    }
}
