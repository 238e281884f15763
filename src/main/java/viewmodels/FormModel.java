package viewmodels;

import environment.ScreenContext;

/** A form screen's model; it sends through the scope's service provider. */
public final class FormModel extends StateModel {
    public FormModel(ScreenContext context) {
        super(context);
    }
}
