/*
 * Drives CardFormPresenter through its model's text fields and checks the text it writes back and
 * the CVV length it allows. Text changes are pushed straight into each field's textChanges
 * subject. Results are read from textState.value and maxLength, with the state stream subscribed
 * before any text is pushed.
 */
package payment.cardform;

import static org.junit.Assert.assertEquals;

import app.model.OrderInfo;
import app.request.RequestFactory;
import app.resources.ResourceHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardFormPresenterTest {
    static CardFormPresenter form() {
        return new CardFormPresenter(new OrderInfo(new RequestFactory(),
                new ResourceHolder(RuntimeEnvironment.getApplication()), null, Schedulers.trampoline()), 0);
    }

    @Test
    public void typedCardNumberAndExpiryAreFormattedAndCvvFitsTheCardType() {
        CardFormPresenter presenter = form();
        CardFormModel model = (CardFormModel) presenter.model;
        List<Object> actions = new ArrayList<>();
        presenter.state.subscribe(actions::add);
        // Before the card type is known a 4-digit CVV is kept.
        model.cvvField.textChanges.onNext(Optional.of("1234"));
        // A null textState means the presenter wrote nothing back, so the typed text stands.
        assertEquals(null, model.cvvField.textState.value);
        model.cardNumberField.textChanges.onNext(Optional.of("4111111111111111"));
        model.expireDateField.textChanges.onNext(Optional.of("1229"));
        assertEquals("4111 1111 1111 1111", model.cardNumberField.textState.value);
        assertEquals("12/29", model.expireDateField.textState.value);
        // A Visa takes 3 digits: a longer CVV is cut.
        model.cvvField.textChanges.onNext(Optional.of("9876"));
        assertEquals("987", model.cvvField.textState.value);
        // Four text changes were pushed and four states were recorded.
        assertEquals(4, actions.size());
    }

    @Test
    public void cvvLimitFollowsTheCardTypeAsShown() {
        CardFormPresenter presenter = form();
        CardFormModel model = (CardFormModel) presenter.model;
        presenter.state.subscribe();
        // The number as the field shows it (spaced); American Express takes 4 digits, a Visa 3.
        model.cardNumberField.textChanges.onNext(Optional.of("3782 822463 10005"));
        assertEquals(4, presenter.maxLength);
        model.cvvField.textChanges.onNext(Optional.of("1234"));
        assertEquals(null, model.cvvField.textState.value);
        // setText puts 1234 in the field itself, so the later switch to a Visa trims that stored
        // text to 123 without any new typing.
        model.cvvField.setText("1234");
        model.cardNumberField.textChanges.onNext(Optional.of("4111 1111 1111 1111"));
        assertEquals(3, presenter.maxLength);
        assertEquals("123", model.cvvField.textState.value);
        // Under 12 characters the type is not looked at again.
        model.cardNumberField.textChanges.onNext(Optional.of("3782"));
        assertEquals(3, presenter.maxLength);
    }
}
