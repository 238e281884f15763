package app.input;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import ui.actions.ActionEvent25;
import ui.actions.TimeAction;

/**
 * The time input screen's views: back (EXIT), title, the minutes input (TIME_CHANGED with the number typed;
 * it takes only what pattern allows, digits when numeric) and the submit button (SET_TIME).
 */
public final class TimeInputComponents extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final Input input;
    public final SlotPresenter submitButton;

    public TimeInputComponents(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new ActionEvent25(TimeAction.EXIT, null));
        title = slot("title");
        input = slot(new Input(this));
        // The minutes typed, none while the field is empty or holds what the pattern doesn't allow.
        input.onText(text -> new ActionEvent25(TimeAction.TIME_CHANGED, String.valueOf(text).isEmpty() || !input.validator.isValid(String.valueOf(text)) ? null : Integer.valueOf(String.valueOf(text))));
        submitButton = slot("submit_button");
        submitButton.onTap(() -> new ActionEvent25(TimeAction.SET_TIME, null));
    }

    /** The minutes input with what it accepts. */
    public static final class Input extends SlotPresenter {
        public final Setting pattern = new Setting(value -> validator.setPattern(String.valueOf(value)));
        public final Setting numeric = new Setting(value -> setInputType(Boolean.TRUE.equals(value) ? 2 : 1));

        public Input(DriverBinding binding) {
            super(binding, "input");
        }
    }

    /** A setting of a view, applied when set. */
    public static final class Setting {
        public final java.util.function.Consumer<Object> apply;
        public Object value;

        public Setting(java.util.function.Consumer<Object> apply) {
            this.apply = apply;
        }

        public void set(Object value) {
            this.value = value;
            apply.accept(value);
        }
    }
}
