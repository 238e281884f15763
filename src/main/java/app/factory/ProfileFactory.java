package app.factory;

import app.model.OrderInfo;
import app.profile.form.ProfileFormView;
import app.screens.BaseDelegate;

/**
 * The presenter of the driver's profile form; kind 4 (the one the profile editor asks for) makes
 * the ProfileFormView. The view is made in the base constructor, before this class's fields
 * are set.
 */
public final class ProfileFactory extends ComponentFactory {
    public ProfileFactory(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        if (kind != 4) {
            throw new IllegalArgumentException("ProfileFactory kind " + kind);
        }
        return new ProfileFormView(this);
    }
}
