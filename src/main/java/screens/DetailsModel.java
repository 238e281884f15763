package screens;

import environment.ScreenContext;
import viewmodels.StateModel;

/** The details screen's model; editable is what its maker passes. */
public final class DetailsModel extends StateModel {
    public final boolean editable;

    public DetailsModel(ScreenContext context, boolean editable) {
        super(context);
        this.editable = editable;
    }
}
