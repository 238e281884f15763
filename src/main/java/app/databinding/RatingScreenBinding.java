package app.databinding;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.state.StateMapBuilder;
import ui.event.TripRatingAction;
import ui.event.TripRatingEvent;

/**
 * The trip rating screen's views: the toolbar (back is EXIT, the menu shows the trip details), the
 * title, five rating options (a tap is RATE with the option's stars, 1 to 5), the comment input
 * (COMMENT_CHANGED), the submit button (DONE), the footer and the payment status line.
 */
public final class RatingScreenBinding extends DriverBinding {
    public final Toolbar toolbar;
    public final SlotPresenter titleView;
    public final SlotPresenter option1;
    public final SlotPresenter option2;
    public final SlotPresenter option3;
    public final SlotPresenter option4;
    public final SlotPresenter option5;
    public final SlotPresenter commentInput;
    public final SlotPresenter submitButton;
    public final SlotPresenter footerView;
    public final SlotPresenter paymentStatus;

    public RatingScreenBinding(PresenterContext context) {
        super(context);
        toolbar = slot(new Toolbar(this));
        titleView = slot("title");
        option1 = option(1);
        option2 = option(2);
        option3 = option(3);
        option4 = option(4);
        option5 = option(5);
        commentInput = slot("comment_input");
        commentInput.onText(text -> new TripRatingEvent(TripRatingAction.COMMENT_CHANGED, text));
        submitButton = slot("submit_button");
        submitButton.onTap(() -> new TripRatingEvent(TripRatingAction.DONE, null));
        footerView = slot("footer");
        paymentStatus = slot("payment_status");
    }

    private SlotPresenter option(int stars) {
        SlotPresenter option = slot("option" + stars);
        option.onTap(() -> new TripRatingEvent(TripRatingAction.RATE, stars));
        return option;
    }

    /** Shows the chosen rating: the options up to it are on. */
    public void showRating(int stars) {
        SlotPresenter[] options = {option1, option2, option3, option4, option5};
        for (int i = 0; i < options.length; i++) {
            options[i].setValue(i < stars);
        }
    }

    /** The toolbar: its back button (EXIT) and its menu button (SHOW_TRIP_DETAILS). */
    public static final class Toolbar extends SlotPresenter {
        public final SlotPresenter back;
        public final SlotPresenter menu;

        public Toolbar(DriverBinding binding) {
            super(binding, "toolbar");
            back = binding.slot("toolbar_back");
            back.onTap(() -> new TripRatingEvent(TripRatingAction.EXIT, null));
            menu = binding.slot("toolbar_menu");
            menu.onTap(() -> new TripRatingEvent(TripRatingAction.SHOW_TRIP_DETAILS, null));
        }

        public void setBackVisible(boolean visible) {
            back.setVisible(visible);
        }

        public void setMenuVisible(boolean visible) {
            menu.setVisible(visible);
        }
    }
}
