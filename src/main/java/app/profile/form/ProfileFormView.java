package app.profile.form;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.signin.PhotoSource;
import app.ui.actions.ProfileEditEvent;
import ui.actions.ProfileEditAction;

/**
 * The profile edit screen's views: back (EXIT), title, the photo hint (state) and photo (monitor,
 * its placeholder in loadingState; a tap is EDIT_IMAGE), the licence input (wifiListener,
 * LICENSE_CHANGED), the full name input (cellularListener, NAME_CHANGED) and save (SAVE). The inputs show
 * their labels as hints and their errors on themselves (Input).
 */
public final class ProfileFormView extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter state;
    public final Photo monitor;
    public final SlotPresenter wifiListener;
    public final SlotPresenter cellularListener;
    public final SlotPresenter saveButton;

    public ProfileFormView(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new ProfileEditEvent(ProfileEditAction.EXIT, null));
        title = slot("title");
        state = slot("photo_hint");
        monitor = slot(new Photo(this));
        monitor.onTap(() -> new ProfileEditEvent(ProfileEditAction.EDIT_IMAGE, null));
        wifiListener = slot(new Input(this, "license_input"));
        wifiListener.onText(text -> new ProfileEditEvent(ProfileEditAction.LICENSE_CHANGED, text));
        cellularListener = slot(new Input(this, "name_input"));
        cellularListener.onText(text -> new ProfileEditEvent(ProfileEditAction.NAME_CHANGED, text));
        saveButton = slot("save_button");
        saveButton.onTap(() -> new ProfileEditEvent(ProfileEditAction.SAVE, null));
    }

    /** A text input of the form: its label shows as the input's hint, and its error (null: none) on the input. */
    public static final class Input extends SlotPresenter {
        public final app.screens.ObservableValue label = createValue((v, text) -> {
            if (input(v) != null) {
                input(v).setHint(text == null ? null : String.valueOf(text));
            }
        });
        public final app.screens.ObservableValue error = createValue((v, message) -> {
            if (input(v) != null) {
                input(v).setError((CharSequence) message);
            }
        });

        public Input(DriverBinding binding, String name) {
            super(binding, name);
        }

        static android.widget.TextView input(Object slot) {
            android.view.View view = slot instanceof app.driver.ViewSlot.SlotView ? ((app.driver.ViewSlot.SlotView) slot).view : null;
            return view instanceof android.widget.TextView ? (android.widget.TextView) view : null;
        }

        @Override
        public void setLabel(Object text) {
            label.updateValue(text);
        }

        @Override
        public void setLabel(String text) {
            label.updateValue(text);
        }

        @Override
        public void setError(String message) {
            error.updateValue(message);
        }
    }

    /** The photo with the image it shows until one is loaded. */
    public static final class Photo extends SlotPresenter {
        public final app.input.TimeInputComponents.Setting loadingState = new app.input.TimeInputComponents.Setting(this::setValue);

        public Photo(DriverBinding binding) {
            super(binding, "photo");
        }
    }
}
