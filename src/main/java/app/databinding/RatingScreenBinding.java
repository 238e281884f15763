package app.databinding;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.driver.ViewSlot;
import app.screens.BasePresenter;
import app.screens.PresenterContext;
import app.state.StateMapBuilder;
import ui.event.TripRatingAction;
import ui.event.TripRatingEvent;

/**
 * The trip rating page's texts in its widgets (activity_rate_trip, by id name), beside the page's
 * own view (app.di.ComponentSet, ScreenBinding case 7), which shows the stars, the payment and the
 * address and takes the taps and the comment: the toolbar (back is EXIT, the menu shows the trip
 * details), the title (rate_heading; rate_title is the page's own address line), the five
 * stars' labels (each star's description), the comment's hint and limit, the submit button's
 * label, the footer and the payment status line.
 */
public final class RatingScreenBinding extends DriverBinding {
    public final Toolbar toolbar;
    public final BasePresenter titleView;
    public final Labelled option1;
    public final Labelled option2;
    public final Labelled option3;
    public final Labelled option4;
    public final Labelled option5;
    public final Labelled commentInput;
    public final BasePresenter submitButton;
    public final BasePresenter footerView;
    public final SlotPresenter paymentStatus;

    public RatingScreenBinding(PresenterContext context) {
        super(context);
        toolbar = slot(new Toolbar(this));
        titleView = new BasePresenter(this, new ViewSlot("rate_heading"));
        option1 = new Labelled(this, "rate_star_1");
        option2 = new Labelled(this, "rate_star_2");
        option3 = new Labelled(this, "rate_star_3");
        option4 = new Labelled(this, "rate_star_4");
        option5 = new Labelled(this, "rate_star_5");
        commentInput = new Labelled(this, "rate_comment_input");
        submitButton = new BasePresenter(this, new ViewSlot("rate_done_button"));
        footerView = new BasePresenter(this, new ViewSlot("rate_caption"));
        paymentStatus = slot("payment_status");
    }

    /** Shows the chosen rating: the options up to it are on. */
    public void showRating(int stars) {
        Labelled[] options = {option1, option2, option3, option4, option5};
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
            back = binding.slot("rate_back_button");
            back.onTap(() -> new TripRatingEvent(TripRatingAction.EXIT, null));
            menu = binding.slot("rate_toolbar_button");
            menu.onTap(() -> new TripRatingEvent(TripRatingAction.SHOW_TRIP_DETAILS, null));
        }

        public void setBackVisible(boolean visible) {
            back.setVisible(visible);
        }

        public void setMenuVisible(boolean visible) {
            menu.setVisible(visible);
        }
    }

    /**
     * A widget's label or hint: a text field shows it as its hint, any other widget as its
     * description (the stars are images). validator is what the field accepts (the comment's limit).
     */
    public static final class Labelled extends BasePresenter {
        public final SlotPresenter.Validator validator = new SlotPresenter.Validator();
        public String label;
        public android.view.View widget;

        public Labelled(StateMapBuilder parent, String name) {
            super(parent, new ViewSlot(name));
        }

        @Override
        public void setLabel(String text) {
            this.label = text;
            show();
        }

        @Override
        public void setHint(Object text) {
            setLabel(text == null ? null : String.valueOf(text));
        }

        @Override
        public void onBind(Object view) {
            super.onBind(view);
            this.widget = view instanceof ViewSlot.SlotView ? ((ViewSlot.SlotView) view).view : null;
            show();
        }

        @Override
        public void onUnbind(Object view) {
            this.widget = null;
            super.onUnbind(view);
        }

        private void show() {
            if (widget instanceof com.lanviren.taxi.design.customviews.TextField) {
                ((com.lanviren.taxi.design.customviews.TextField) widget).setHint(label);
            } else if (widget != null) {
                widget.setContentDescription(label);
            }
        }
    }
}
