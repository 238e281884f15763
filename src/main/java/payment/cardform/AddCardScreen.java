package payment.cardform;

import app.cards.SavedCardsRequest;
import app.cards.SavedCardsSource;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.mapping2.EventFactory;
import app.messages.ApiCardType;
import app.messages.DeleteProfileReason;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.payment2.PaymentInfo;
import app.presentation.events.CardEvent;
import app.presenter.CardAddResult;
import app.signin.FlowPresenter;
import app.tasks2.CardRepository;
import card.FieldErrorType;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;
import ui.event.CardFormAction;
import util.CardPatterns;

/**
 * The add-card screen (ListSupplier kind 1, from the saved cards' add; its page AddCreditCardActivity):
 * its view is the card form (CardFormPresenter), and it takes the card types the driver may add. It keeps
 * the number, expiry and security code as the form hands them on (digits). On add, the form's own check
 * runs on them in the form's order: a number of a type it takes (CardPatterns), an expiry of four digits
 * with a month from 1 to 12, a security code of 3 or 4 digits; the first field refused shows its error
 * (FieldErrorType) and nothing is sent. Else the card goes to the server with the saved cards' request, the
 * form stays busy meanwhile, and once the server's cards are taken the screen closes with the added card
 * (result; the saved cards list reads it, CardListConsumer kind 2). Back closes it without a card.
 */
public final class AddCardScreen extends FlowPresenter {
    public final List types;
    public String number;
    public String expireDate;
    public String cvv;
    /** The added card once the server has it; null while none was added. */
    public CardAddResult result;
    public SavedCardsSource source;

    public AddCardScreen(PushFallbackHandler handler, List types) {
        super(handler);
        this.types = types;
        screenStyle = new EventFactory(24);
    }

    @Override
    public void injectDependencies() {
        source = (SavedCardsSource) ((CardRepository) getHost().component.cardRepositoryProvider.get()).api;
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> new CardFormPresenter(orderInfo, 0));
    }

    @Override
    public void handleAction(LabeledValue action) {
        Object value = action.value instanceof Optional ? ((Optional) action.value).orElse(null) : action.value;
        switch ((CardFormAction) action.type) {
            case EXIT:
                close();
                return;
            case CARD_NUMBER_CHANGED:
                number = (String) value;
                return;
            case CARD_EXPIRE_DATE_CHANGED:
                expireDate = (String) value;
                return;
            case CARD_CVV_CHANGED:
                cvv = (String) value;
                return;
            case ADD_CARD:
                add();
                return;
            default:
                return;
        }
    }

    /** The form's own check, then the card sent (see the class comment). */
    public void add() {
        FieldErrorType error = check();
        if (error != null) {
            emit(CardEvent.NOTIFY_USER, error);
            return;
        }
        SavedCardsRequest request = new SavedCardsRequest();
        request.cardNumber = number;
        request.expireMonth = expireDate.substring(0, 2);
        request.expireYear = "20" + expireDate.substring(2);
        request.cvv = cvv;
        busy(true);
        disposables.add(source.request(request).subscribe(() -> {
            PaymentInfo info = new PaymentInfo();
            info.status = DeleteProfileReason.ACCEPTED;
            result = new CardAddResult(true, new CardAddResult.Card(info));
            close();
        }, error2 -> {
            log.error(error2);
            busy(false);
        }));
    }

    /** The first field the form's own check refuses; null when the card may be sent. */
    public FieldErrorType check() {
        if (number == null) {
            return FieldErrorType.EMPTY_CARD_NUMBER;
        }
        ApiCardType type = ApiCardType.UNKNOWN;
        for (Map.Entry<ApiCardType, Pattern> entry : CardPatterns.patterns.entrySet()) {
            type = entry.getValue().matcher(number).matches() ? entry.getKey() : type;
        }
        if (!types.contains(type)) {
            return FieldErrorType.INVALID_CARD_NUMBER;
        }
        if (expireDate == null) {
            return FieldErrorType.EMPTY_EXPIRE_DATE;
        }
        if (!expireDate.matches("(0[1-9]|1[0-2])[0-9]{2}")) {
            return FieldErrorType.INVALID_EXPIRE_DATE;
        }
        if (cvv == null) {
            return FieldErrorType.EMPTY_CVV;
        }
        return cvv.matches("[0-9]{3,4}") ? null : FieldErrorType.INVALID_CVV;
    }

    /** While the card is sent, the form takes no input and its add button no tap. */
    public void busy(boolean busy) {
        emit(CardEvent.DISABLE_INPUT, busy);
        emit(CardEvent.ALLOW_ADD_CARD, busy);
    }
}
