package app.phone;

import android.app.Activity;
import app.controller.ExtendedController;
import app.map.view.BackgroundRow;
import app.map.view.BooleanField;
import app.map.view.TextViewField;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import com.lanviren.taxi.driver.R;

/**
 * The views of the phone settings screen: the back icon, the title, the account's phone details
 * and the session button. Each is found by id in the hosting activity.
 */
public final class PhoneSettingsState extends ExtendedController {
    public final SimplePresenter navigationIcon;
    public final SimplePresenter titleText;
    public final SimplePresenter accountState;
    public final StepFlow sessionState;

    public PhoneSettingsState(PresenterContext context) {
        super(context);
        navigationIcon = new SimplePresenter(this, host -> new BackgroundRow((Activity) host, R.id.phone_settings_back));
        titleText = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.phone_settings_title));
        accountState = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.phone_settings_details));
        sessionState = new StepFlow(this, host -> new BooleanField((Activity) host, R.id.phone_settings_session));
    }
}
