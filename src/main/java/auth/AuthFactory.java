/*
 * Builds or fetches one object for an AuthActivity, chosen by the kind fixed at construction.
 * Kinds 1 to 8 create a new object on every invoke call, most of them a field or picker bound to a
 * view id of the activity. Kinds 0 and 9, and any other value, instead read the second, third or
 * first member of the ProfileData returned by the activity's profileDataLazy.
 */
package auth;

import com.lanviren.taxi.android.R;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;

import kotlin.jvm.functions.Function0;

import app.recaptcha.Picker;
import app.recaptcha.ProfileData;
import app.recaptcha.RecaptchaContext;

import app.map.view.BooleanField;
import app.map.view.CheckBoxField;
import app.map.view.TextViewField;

// Creates the views of the auth screen; the kind selects which one.
public final class AuthFactory implements Function0 {
	public final AuthActivity activity;
	public final int kind;

	public AuthFactory(AuthActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		Object result = null;
		// Kind 8 creates a fresh ProfileData, while 0, 9 and the default read the one the
		// activity's lazy holds. Those three therefore need getValue on that lazy to produce a
		// ProfileData, or the cast throws.
		switch (kind) {
		case 0: {
			result = ((ProfileData) ((AuthActivity) this.activity).profileDataLazy.getValue()).second;
			break;
		}
		case 1: {
			CheckBoxField checkbox = (CheckBoxField) (Object) new CheckBoxField((AuthActivity) this.activity, R.id.save_password);
			return checkbox;
		}
		case 2: {
			TextViewField field = (TextViewField) (Object) new TextViewField(this.activity, R.id.email);
			return field;
		}
		case 3: {
			BooleanField field = new BooleanField(this.activity, R.id.emailText);
			result = field;
			break;
		}
		case 4: {
			BooleanField field = new BooleanField(this.activity, R.id.fullNameText);
			result = field;
			break;
		}
		case 5: {
			BooleanField field = new BooleanField(this.activity, R.id.androidPhone);
			result = field;
			break;
		}
		case 6: {
			Picker picker = (Picker) (Object) new Picker(this.activity, R.id.phonePrefix);
			return picker;
		}
		case 7: {
			RecaptchaContext context = (RecaptchaContext) (Object) new RecaptchaContext(this.activity);
			return context;
		}
		case 8: {
			result = (ProfileData) (Object) new ProfileData((AuthActivity) this.activity, R.id.step_1__step);
			break;
		}
		case 9: {
			result = ((ProfileData) ((AuthActivity) this.activity).profileDataLazy.getValue()).third;
			break;
		}
		// Any kind outside 0 to 9 lands here; for example 10 or -1 both return the first member.
		default: {
			ProfileData data = (ProfileData) ((AuthActivity) this.activity).profileDataLazy.getValue();
			result = data.first;
			break;
		}
	}

		return result;
	}
}
