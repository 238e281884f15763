package app.mapper;

import android.app.Activity;
import android.os.CountDownTimer;
import app.controller.BasePresenter;
import app.controller.ExtendedController;
import app.localization.LocalizedText;
import app.map.view.BooleanField;
import app.map.view.TextViewField;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.money.DurationFormatter;
import app.presentation.events.ClipboardCodeEvent;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import com.lanviren.taxi.driver.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import ui.event.VerificationCodeAction;
import ui.event.VerificationCodeEvent;

/**
 * The payment-code screen's view side (CardPaymentPresenter.createPresenter): the countdown, the
 * payment method, the code, the action button and the done button, found by id in the hosting
 * activity's code layout (activity_payment_with_code). The screen's ActionTimerEvents drive it:
 * SET_ACTION_TYPE (a ClipboardCodeEvent) picks what the action button does and says, ENABLE_ACTION
 * whether it can be pressed, START_TIMER (milliseconds) starts the countdown shown in the title,
 * SET_CODE shows the code (the code's view shows only once it has one), SET_API_PAYMENT_TYPE shows
 * the payment method by its name; the done button reads close. Its events are
 * VerificationCodeEvents: EXIT from the done button, the chosen action from the action button.
 * formatter writes the time left. The countdown runs on the view's thread and only while
 * the view is bound; a new START_TIMER replaces the running one.
 */
public final class OrderMapper extends BasePresenter {
    public final DurationFormatter formatter;
    /** The view's events (made when the base asks for them, while it is constructed). */
    public PublishSubject<Object> events;
    /** What the action button sends: COPY_CODE_TO_CLIPBOARD until SET_ACTION_TYPE says otherwise. */
    public VerificationCodeAction action = VerificationCodeAction.COPY_CODE_TO_CLIPBOARD;
    public CountDownTimer countdown;

    public OrderMapper(OrderInfo order, DurationFormatter formatter) {
        super(order, 0);
        this.formatter = formatter;
    }

    @Override
    public Observable createEvents() {
        if (events == null) {
            events = PublishSubject.create();
        }
        return events;
    }

    @Override
    public BaseDelegate createView() {
        CodeBinding binding = new CodeBinding(this);
        binding.actionButton.taps.subscribe(tap -> events.onNext(new VerificationCodeEvent(action, null)));
        binding.doneButton.taps.subscribe(tap -> events.onNext(new VerificationCodeEvent(VerificationCodeAction.EXIT, null)));
        binding.doneButton.setValue(context.strings().closeLabel());
        return binding;
    }

    @Override
    public void handleEvent(TaggedValue value) {
        CodeBinding binding = (CodeBinding) delegate;
        LocalizedText strings = context.strings();
        switch (value.type.ordinal()) {
            case 0: {
                // SET_ACTION_TYPE
                boolean regenerate = value.value == ClipboardCodeEvent.REGENERATE_CODE;
                action = regenerate ? VerificationCodeAction.REGENERATE_CODE : VerificationCodeAction.COPY_CODE_TO_CLIPBOARD;
                binding.actionButton.setValue(regenerate ? strings.payFromWalletLabel() : strings.copyCodeLabel());
                return;
            }
            case 1:
                // ENABLE_ACTION
                binding.actionButton.setEnabled(Boolean.TRUE.equals(value.value));
                return;
            case 2:
                // START_TIMER
                startCountdown(binding, (Long) value.value);
                return;
            case 3:
                // SET_CODE
                binding.codeText.setValue(value.value);
                binding.codeText.setVisible(value.value != null);
                return;
            default:
                // SET_API_PAYMENT_TYPE
                binding.methodText.setValue(value.value != null ? methodName((Enum) value.value) : null);
                return;
        }
    }

    /** A payment method's name as the payment pages show it ("Fawry"); its constant's name when it has none. */
    static String methodName(Enum method) {
        for (app.messages.PaymentMethodType type : app.messages.PaymentMethodType.values()) {
            if (type.name().equals(method.name())) {
                return app.errors.ErrorReporter.describe(type);
            }
        }
        return method.name();
    }

    void startCountdown(CodeBinding binding, long millis) {
        if (countdown != null) {
            countdown.cancel();
        }
        LocalizedText strings = context.strings();
        binding.timerText.setValue(strings.timeLeft(formatter.format(millis)));
        countdown = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long left) {
                binding.timerText.setValue(strings.timeLeft(formatter.format(left)));
            }

            @Override
            public void onFinish() {
                binding.timerText.setValue(strings.timeLeft(formatter.format(0L)));
            }
        };
        countdown.start();
    }

    /** The code screen's views in the hosting activity. */
    public static final class CodeBinding extends ExtendedController {
        public final SimplePresenter timerText;
        public final SimplePresenter methodText;
        public final SimplePresenter codeText;
        public final SimplePresenter actionButton;
        public final SimplePresenter doneButton;

        public CodeBinding(PresenterContext context) {
            super(context);
            timerText = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.payment_code_title));
            methodText = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.payment_code_subtitle));
            codeText = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.payment_code_text));
            actionButton = new SimplePresenter(this, host -> new BooleanField((Activity) host, R.id.payment_code_copy));
            doneButton = new SimplePresenter(this, host -> new BooleanField((Activity) host, R.id.payment_code_done));
        }
    }
}
