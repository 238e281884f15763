package app.bindings;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.text.TextPresenter;
import app.ui.actions.LocationScreenEvent;
import ui.actions.LocationPolicyAction;

/**
 * The location permission screen's views: the icon, title, description, the primary button
 * (PRIMARY_ACTION: allow or turn on the location), the secondary button (EXIT), the policy text
 * with its accept button (CONFIRM_LOCATION_POLICY), shown only while the policy waits.
 */
public final class LocationScreenBinding extends DriverBinding {
    public final SlotPresenter iconLabel;
    public final TextPresenter titleView;
    public final SlotPresenter descriptionView;
    public final SlotPresenter primaryButton;
    public final SlotPresenter secondaryButton;
    public final SlotPresenter policyText;
    public final SlotPresenter policyButton;

    public LocationScreenBinding(PresenterContext context) {
        super(context);
        iconLabel = slot("icon");
        titleView = slot(new TextPresenter(this, "title"));
        descriptionView = slot("description");
        primaryButton = slot("primary_button");
        primaryButton.onTap(() -> new LocationScreenEvent(LocationPolicyAction.PRIMARY_ACTION, null));
        secondaryButton = slot("secondary_button");
        secondaryButton.onTap(() -> new LocationScreenEvent(LocationPolicyAction.EXIT, null));
        policyText = slot("policy_text");
        policyText.setVisible(false);
        policyButton = slot("policy_button");
        policyButton.setVisible(false);
        policyButton.onTap(() -> new LocationScreenEvent(LocationPolicyAction.CONFIRM_LOCATION_POLICY, null));
    }
}
