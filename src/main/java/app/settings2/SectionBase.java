package app.settings2;

import app.screens.BasePresenter;
import app.state.StateMapBuilder;
import java.util.function.Function;

/**
 * Base of a sectioned list's presenter: bindView and unbindView bind the list's view as any
 * presenter's; onViewBound runs right after a view is bound (the list shows its rows there).
 */
public abstract class SectionBase extends BasePresenter {
    public SectionBase(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    public final void bindView(Object view) {
        super.onBind(view);
        onViewBound(view);
    }

    public final void unbindView(Object view) {
        super.onUnbind(view);
    }

    /** Does nothing here; the list's presenter hands the view its rows. */
    public void onViewBound(Object view) {
    }
}
