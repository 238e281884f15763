package app.widget;

import app.driver.WorkingRadiusPresenter;
import app.mapview.MapLayerController;
import java.util.function.Consumer;

/**
 * View callbacks of the driver screens, picked by kind. Kind 4 (the working radius screen): a
 * view attached again lets the radius map layer take updates again (the screen's stop had stopped
 * it). Other kinds throw.
 */
public final class PresenterCallback implements Consumer<Object> {
    public final Object presenter;
    public final int kind;

    public PresenterCallback(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        if (kind != 4) throw new IllegalStateException("PresenterCallback kind " + kind);
        ((MapLayerController) (Object) ((WorkingRadiusPresenter) presenter).radiusController).stopped = false;
    }
}
