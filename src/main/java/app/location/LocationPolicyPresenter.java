package app.location;

import app.bindings.LocationScreenBinding;
import app.driver.DriverScreenView;
import app.events.LocationEvent;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

/**
 * The view presenter of the location permission screen (LocationScreenBinding): it shows whether
 * the location is allowed (the info), the location policy to accept (its address) and the prompt
 * to turn the location service on.
 */
public final class LocationPolicyPresenter extends DriverScreenView {
    public LocationPolicyPresenter(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new LocationScreenBinding(this);
    }

    @Override
    public void show(Enum type, Object value) {
        LocationScreenBinding binding = (LocationScreenBinding) delegate;
        switch ((LocationEvent) type) {
            case SHOW_INFO:
                binding.primaryButton.setVisible(!Boolean.TRUE.equals(value));
                return;
            case SHOW_LOCATION_POLICY:
                binding.policyText.setValue(value);
                binding.policyText.setVisible(true);
                binding.policyButton.setVisible(true);
                return;
            case TURN_ON_LOCATION_SERVICE:
                binding.descriptionView.setValue("Turn on the location service to go on.");
                return;
            default:
                return;
        }
    }
}
