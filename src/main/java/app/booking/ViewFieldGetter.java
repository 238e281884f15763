package app.booking;

import android.app.Activity;
import app.map.view.BooleanField;
import app.map.view.TextFieldInput;
import app.map.view.TextViewField;
import com.lanviren.taxi.driver.R;
import java.util.function.Function;

/**
 * Finds a view of the driver profile screen in its hosting activity, by kind: 19 the licence
 * field, 20 the photo, 21 the photo button, 22 the notice, 23 the region button, 24 the dial code,
 * 25 the phone, 26 the name, 27 the email, 28 the emergency region button, 29 the emergency dial
 * code. The host's layout must hold these ids; any other kind throws.
 */
public final class ViewFieldGetter implements Function<Object, Object> {
    public final int kind;

    public ViewFieldGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        Activity activity = (Activity) host;
        switch (kind) {
            case 19: return new TextFieldInput(activity, R.id.profile_licence);
            case 20: return new ViewBinder.ClickableText(activity.findViewById(R.id.profile_photo));
            case 21: return new BooleanField(activity, R.id.profile_photo_button);
            case 22: return new TextViewField(activity, R.id.profile_notice);
            case 23: return new BooleanField(activity, R.id.profile_region);
            case 24: return new TextViewField(activity, R.id.profile_dial_code);
            case 25: return new TextFieldInput(activity, R.id.profile_phone);
            case 26: return new TextFieldInput(activity, R.id.profile_name);
            case 27: return new TextFieldInput(activity, R.id.profile_email);
            case 28: return new BooleanField(activity, R.id.profile_emergency_region);
            case 29: return new TextViewField(activity, R.id.profile_emergency_dial_code);
            default: throw new IllegalStateException("No profile view of kind " + kind);
        }
    }
}
