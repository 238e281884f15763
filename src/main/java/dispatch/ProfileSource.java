package dispatch;

import app.nav.BaseActivityController;
import app.ui.contract.ScreenTransition;

import com.lanviren.taxi.driver.view.SelectItemActivity;

import java.util.function.Consumer;

/**
 * Opens the page of a profile step, given the page's request code; kind 1 (the profile step) opens
 * the profile list (SelectItemActivity) with the flow's transition.
 */
public final class ProfileSource implements Consumer<Object> {
    public final BaseStep step;
    public final int kind;

    public ProfileSource(BaseStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        int requestCode = (Integer) value;
        ScreenTransition transition = step.flow.transition;
        step.logViewCall("showSelectProfilePage", requestCode, transition);
        ((BaseActivityController) step.view()).startScreen(SelectItemActivity.class, requestCode, transition);
    }
}
