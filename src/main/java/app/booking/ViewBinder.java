package app.booking;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import app.map.view.AddressField;
import app.map.view.BooleanField;
import app.map.view.TextViewField;
import app.slider.SliderView;
import app.text.source.TextSource;
import app.ui.view.ClickableView;
import com.lanviren.taxi.driver.R;
import java.util.function.Function;

/**
 * Finds a view of an offer panel in its hosting screen, by kind: 0 the options, 1 reject, 2
 * accept, 3 exit, 4 the touch catcher, 5 the countdown, 6 the fare, 19 the star, 20 the notes,
 * 21 the info box, 22 the pick-up time, 23 the distance price, 24 the fee box, 25 the price tag,
 * 26 the expired label, 27 the surcharge; instant offers 7 estimate, 8 ETA, 9 surge text, 10
 * price, 11 surge flag, 12 fixed flag, 13 bid, 14 go offline; pre-bookings 15 back, 16 time, 17
 * confirm, 18 time left. The host's layout must hold these ids; any other kind throws.
 */
public final class ViewBinder implements Function<Object, Object> {
    public final int kind;

    public ViewBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        Activity activity = (Activity) host;
        switch (kind) {
            case 0: return new AddressFieldText(activity.findViewById(R.id.offer_options));
            case 1: return new BooleanField(activity, R.id.offer_reject);
            case 2: return new BooleanField(activity, R.id.offer_accept);
            case 3: return new BooleanField(activity, R.id.offer_exit);
            case 4: return new BooleanField(activity, R.id.offer_touch);
            case 5: return new SliderView(activity.findViewById(R.id.offer_timeline));
            case 6: return new TextViewField(activity, R.id.offer_fare);
            case 7: return new BooleanField(activity, R.id.offer_estimate);
            case 8: return new TextViewField(activity, R.id.offer_eta);
            case 9: return new TextViewField(activity, R.id.offer_surge_text);
            case 10: return new TextViewField(activity, R.id.offer_price);
            case 11: return new AddressFieldText(activity.findViewById(R.id.offer_surge_flag));
            case 12: return new AddressFieldText(activity.findViewById(R.id.offer_fixed_flag));
            case 13: return new BooleanField(activity, R.id.offer_bid);
            case 14: return new ClickableText(activity.findViewById(R.id.offer_go_offline));
            case 15: return new ClickableText(activity.findViewById(R.id.offer_back));
            case 16: return new TextViewField(activity, R.id.offer_time);
            case 17: return new BooleanField(activity, R.id.offer_confirm);
            case 18: return new TextViewField(activity, R.id.offer_time_left);
            case 19: return new AddressFieldText(activity.findViewById(R.id.offer_star));
            case 20: return new TextViewField(activity, R.id.offer_notes);
            case 21: return new AddressFieldText(activity.findViewById(R.id.offer_info));
            case 22: return new TextViewField(activity, R.id.offer_pickup_time);
            case 23: return new TextViewField(activity, R.id.offer_distance_price);
            case 24: return new AddressFieldText(activity.findViewById(R.id.offer_fee));
            case 25: return new TextViewField(activity, R.id.offer_price_tag);
            case 26: return new TextViewField(activity, R.id.offer_expired);
            case 27: return new AddressFieldText(activity.findViewById(R.id.offer_surcharge));
            default: throw new IllegalStateException("No offer view of kind " + kind);
        }
    }

    /** A view shown or hidden whose value, when it is a text view, is its text. */
    static final class AddressFieldText extends AddressField implements app.ui.view.ValueView {
        AddressFieldText(View view) {
            super(view);
        }

        @Override
        public void setValue(Object value) {
            if (view instanceof TextView) {
                ((TextView) view).setText(value == null ? null : String.valueOf(value));
            }
        }
    }

    /** A tappable text: its value or text source is its text, its taps go to the listener set on it. */
    static final class ClickableText extends AddressField implements ClickableView {
        ClickableText(View view) {
            super(view);
        }

        @Override
        public void setOnClick(Runnable fn) {
            view.setOnClickListener(fn == null ? null : v -> fn.run());
        }

        @Override
        public void setText(TextSource source) {
            if (view instanceof TextView) {
                ((TextView) view).setText(source == null ? null : source.readText());
            }
        }

        @Override
        public void setValue(Object value) {
            if (view instanceof TextView) {
                ((TextView) view).setText(value == null ? null : String.valueOf(value));
            }
        }
    }
}
