package actions;

import android.app.Activity;
import android.content.Intent;

import com.lanviren.taxi.android.presentation.view.UserInfoActivity;

import java.util.function.Consumer;

/**
 * Click actions of the driver screens, chosen by kind; the clicked view comes in as the value and
 * target is the activity. Kind 19 (the indicator next to the driver's name on the main screen)
 * opens the driver's profile, UserInfoActivity.
 */
public final class ConsentSettings implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ConsentSettings(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, UserInfoActivity.class));
                return;
            }
        }
    }
}
