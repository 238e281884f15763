package app.factory;

import app.driver.DriverBinding;
import app.events.ProfileEvent;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.profile.form.ProfileFormView;
import app.screens.BaseDelegate;
import io.reactivex.rxjava3.core.Observable;

/**
 * The presenter of the driver's profile form; kind 4 (the one the profile editor asks for) makes
 * the ProfileFormView. The view is made in the base constructor, before this class's fields
 * are set. Its events are the taps and texts of the form's views; it shows what the profile editor
 * reports (ProfileEvent): whether the form may be edited, the licence and the full name, and an empty
 * licence's error. The photo's image, its options and the save's failures are not shown.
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

    @Override
    public Observable createEvents() {
        return Observable.merge(super.createEvents(), ((DriverBinding) binding).events());
    }

    @Override
    public void handleEvent(TaggedValue value) {
        ProfileFormView form = (ProfileFormView) binding;
        if (!(value.type instanceof ProfileEvent)) {
            super.handleEvent(value);
            return;
        }
        switch ((ProfileEvent) value.type) {
            case ALLOW_EDIT:
                boolean editable = Boolean.TRUE.equals(value.value);
                form.wifiListener.setEnabled(editable);
                form.cellularListener.setEnabled(editable);
                form.saveButton.setEnabled(editable);
                return;
            case SET_LICENSE:
                form.wifiListener.setText(value.value);
                return;
            case SET_FULL_NAME:
                form.cellularListener.setText(value.value);
                return;
            case SHOW_LICENSE_REQUIRED_ERROR:
                form.wifiListener.setError(strings().driverLicenseHint());
                return;
            default:
                super.handleEvent(value);
        }
    }
}
