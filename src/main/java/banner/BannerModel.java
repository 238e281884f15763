package banner;

import environment.ScreenContext;
import viewmodels.StateModel;

/** The banner screen's model; its title comes from the screen texts. */
public final class BannerModel extends StateModel {
    public BannerModel(ScreenContext context) {
        super(context);
    }
}
