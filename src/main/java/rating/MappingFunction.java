package rating;

import app.driver.ViewSlot;
import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import java.util.function.Function;
import kotlin.Lazy;

/**
 * Views of the trip rating page (RateTripActivity) and the top-up methods page, picked by kind:
 * 0 to 2 the third to fifth star, 3 the comment, 4 the done button, 5 the trip details button,
 * 6 the rating hint, 7 the payment image, 8 the payment text, 9 the subtitle; 29 the top-up
 * methods page's back button. The rating page's own views are its lazy fields; the others are
 * found by id name in the hosting activity.
 */
public final class MappingFunction implements Function<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 0:
                return ((Lazy) ((RateTripActivity) host).thirdOptionView).getValue();
            case 1:
                return ((Lazy) ((RateTripActivity) host).fourthOptionView).getValue();
            case 2:
                return ((Lazy) ((RateTripActivity) host).fifthOptionView).getValue();
            case 3:
                return ((Lazy) ((RateTripActivity) host).commentView).getValue();
            case 4:
                return ((Lazy) ((RateTripActivity) host).submitButton).getValue();
            case 5:
                return new ViewSlot("rate_trip_details").apply(host);
            case 6:
                return ((Lazy) ((RateTripActivity) host).contentWidget).getValue();
            case 7:
                return new ViewSlot("rate_trip_payment_image").apply(host);
            case 8:
                return ((Lazy) ((RateTripActivity) host).titleText).getValue();
            case 9:
                return ((Lazy) ((RateTripActivity) host).subtitleText).getValue();
            case 29:
                return new ViewSlot("top_up_methods_back").apply(host);
            default:
                throw new IllegalArgumentException("MappingFunction kind " + kind);
        }
    }
}
