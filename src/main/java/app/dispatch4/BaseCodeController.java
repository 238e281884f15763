/*
 * Drives a code-entry screen. It holds the typed code and its expected length, plus a current step
 * object that the timer, resend and input events go through, and two code senders that follow the
 * screen's view. The constructor fills the view from the first code response, then picks the step
 * from that response's deadline and channels. handleEvent turns screen events into step calls, a
 * close, the terms page, or a submission once the typed code reaches codeLength. onStop and
 * onStart pause and resume the senders and the step; subclasses supply the delivery type, message
 * model, submission and call request.
 */
package app.dispatch4;

import app.client.ClientStore;
import app.api.CodeResponse;
import app.api.CodeStatus;
import app.api.ContactType;
import app.api.TermsInfo;
import app.api.VerificationChannel;
import app.callbacks.CodeCallbacks;
import kotlin.Unit;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.core.util.BaseHandler;
import app.events.EventSubject;
import app.messages.IncomingMessage;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.phone.PhoneResult;
import io.reactivex.rxjava3.core.Maybe;
import app.session.PluginHost;
import app.signin.MessageFormatter;
import app.ui.action.CodeScreenAction;
import app.ui.action.CodeSentArgs;
import app.ui.action.MessageArgs;
import app.ui.action.SetCodeArgs;
import app.ui.contract.ScreenTransition;
import app.ui.event.MergeActionEvent;
import app.ui.event.PasswordEvent;
import app.util.Clock;
import app.util.CollectionUtils;
import app.screens.ListenerContract;
import app.state.StateMapBuilder;
import com.google.android.gms.common.api.internal.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class BaseCodeController extends CodeDialog {

    public final ControllerCodeSender timeoutHelper;

    public final AbstractCodeSender sendCodeHelper;

    /**
     * The expected code length; it stays 0 until a response gives a non-zero length. handleEvent
     * trims typed input to it and submits when the input reaches it.
     */
    public int  codeLength;
    /**
     * The code typed so far after normalising, or null when normalising gave null.
     */
    public      String   code;
    /**
     * Begins as the same kind of step createStep returns when no SMS or missed-call channel is
     * offered; after that, only setStep replaces it.
     */
    public      t_2   step       = new t_2(this, 9);

    public final CodeCallbacks codeCallbacks = new CodeCallbacks(this, 10);
    /**
     * getLayoutDirection uses this while rightToLeft is set; when it is null, RIGHT_TO_LEFT is
     * used.
     */
    public ScreenTransition overrideDirection;
    /**
     * Used while rightToLeft is clear; a close event sets it to LEFT_TO_RIGHT.
     */
    public ScreenTransition direction;

    public final String flowName;
    public final EventSubject events             = new EventSubject();
    public final Clock clock;
    public final ClientStore tracker;
    /** The phone (or address) the last code went to; a resend goes there. */
    public String phoneNumber;
    /**
     * The code senders: each gets the screen's view (the captcha host) while a view is attached,
     * registered there at once when one already is.
     */
    public final StateMapBuilder codeSenders = new StateMapBuilder(2, true);
    public final java.util.ArrayList<ListenerContract> listeners = codeSenders.listeners;

    public BaseCodeController(PushFallbackHandler route, CodeResponse initialData,
                              ScreenTransition overrideDirection, String  flowName) {
        super(route);

        this.overrideDirection = overrideDirection;
        this.direction = null;
        this.flowName = flowName;
        this.phoneNumber = initialData.phone;
        PluginHost session = this.host;
        this.clock = session.clock;
        this.tracker = session.clientStore();
        // createSender runs here inside the base constructor, before any subclass field is
        // assigned.
        this.sendCodeHelper = this.createSender();
        // Mode 1 makes this the second sender. It is stopped together with sendCodeHelper in
        // onStop.
        this.timeoutHelper =
                new ControllerCodeSender(this, this.host.captchaManager, 1);
        this.eventFactory = new StateChangeListener(1);
        // getChannel and getDeliveryType are called during construction; SmsCodeController gives
        // its owner to them through a thread-local.
        if (initialData.status == CodeStatus.ALREADY_SENT) {
            CodeSentArgs event = new CodeSentArgs(
                    this.getChannel(),
                    this.getDeliveryType(),
                    initialData.phone);
            this.dispatch(CodeScreenAction.NOTIFY_CODE_ALREADY_SENT,  event);
        }

        listeners.add(this.sendCodeHelper);
        listeners.add(this.timeoutHelper);
        int length = initialData.codeLength;
        CodeScreenAction action = CodeScreenAction.SET_CODE;
        // Example: codeLength is still 0 and the response says 6, so the length is set and
        // SET_CODE goes out with (null, 6), and the next dispatch sends it again. A response
        // length of 0 leaves codeLength unchanged.
        if (length != 0 && this.codeLength != length) {
            this.codeLength = length;
            SetCodeArgs args = new SetCodeArgs(this.code,
                    length);
            this.dispatch(action, args);
        }

        SetCodeArgs args = new SetCodeArgs(this.code,
                this.codeLength);
        this.dispatch(action, args);
        // setStep calls g on the initial field step before the new step is started.
        this.setStep(this.createStep(initialData.timeout, initialData.channels));
    }

    @Override
    public void handleEvent(LabeledValue action) {
        LabeledValue event = (MergeActionEvent) action;
        // The PasswordEvent ordinal picks the action; ordinals above 5 do nothing.
        switch (((PasswordEvent) event.type).ordinal()) {
            case 0:
                // While the step is a BlockingStep, a close event leaves the screen open;
                // otherwise the screen closes with a left-to-right transition.
                if (!(this.step instanceof BlockingStep)) {
                    this.direction = ScreenTransition.LEFT_TO_RIGHT;
                    this.rightToLeft = false;
                    this.close();
                }
                break;
            case 1:
                this.events.onNext(Unit.INSTANCE);
                break;
            case 2:
            case 4:
                this.step.m();
                break;
            case 3:
                TermsInfo content = host.api.terms;
                // When the API gives an empty terms URL, a built-in page is used.
                String url = CollectionUtils.isNotEmpty(content.url) ? content.url : "https://app.example/terms-and-conditions";
                this.dispatch(CodeScreenAction.SHOW_WEB_PAGE, url);
                break;
            case 5:
                this.step.k();
                // Input is normalised first; a null result clears the stored code.
                String input = CollectionUtils.normalize((String) event.value);
                if (input != null) {
                    int length = input.length();
                    // Example: with codeLength 4, the input 123456 keeps its last four digits
                    // 3456, which are sent back to the view and submitted; the input 12 is only
                    // stored.
                    if (length > this.codeLength) {
                        input = input.substring(length - this.codeLength);

                        length = input.length();
                        SetCodeArgs args = new SetCodeArgs(input,
                                this.codeLength);
                        this.dispatch(CodeScreenAction.SET_CODE, args);
                    }

                    this.code = input;
                    if (length == this.codeLength) {
                        // Loading is turned on through the step before the subclass submits.
                        this.setLoading(true);
                        this.submitCode(input);
                    }
                    break;
                }

                this.code = null;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public void onViewAttached(screen.ScreenView view) {
        codeSenders.attach(view);
    }

    @Override
    public void onViewDetached(screen.ScreenView view) {
        codeSenders.detach(view);
    }

    @Override
    public void onStop() {
        super.onStop();
        AbstractCodeSender sender = this.sendCodeHelper;
        // Stopping cancels any request in flight and blocks new sends on both senders until
        // onStart. A captcha token that arrives meanwhile is then dropped by CodeResultConsumer.
        BaseHandler.closeQuietly(sender.subscription);
        sender.sendingBlocked = true;
        AbstractCodeSender timeout = this.timeoutHelper;
        BaseHandler.closeQuietly(timeout.subscription);
        timeout.sendingBlocked = true;
        // The step gets g, as in setStep, and stopped records that onStart must undo this.
        this.step.g();
        this.stopped = true;
    }

    private boolean stopped;

    @Override
    public final void onStart() {
        super.onStart();
        // Only a start that follows a stop unblocks the senders and calls e on the step; the
        // message is refreshed on every start.
        if (this.stopped) {
            this.stopped = false;
            this.sendCodeHelper.sendingBlocked = false;
            this.timeoutHelper.sendingBlocked = false;
            this.step.e();
        }
        this.showMessage();
    }

    public AbstractCodeSender createSender() {
        return new ControllerCodeSender(this, this.host.captchaManager,
                0);
    }

    public ContactType getChannel() {
        return ContactType.PHONE;
    }

    public t_2 createStep(long timeoutInMillis, ArrayList channels) {
        // timeoutInMillis is treated as a deadline on clock. Example: a deadline of 10000 with now
        // at 12000 leaves -2000, so a ResendStep is returned; a deadline of 0 or less never counts
        // as expired and gives a CountdownStep.
        long remaining = timeoutInMillis - this.clock.now();
        boolean expired = timeoutInMillis > 0L && (remaining <= 0L ? 0L : remaining) <= 0L;
        // The first SMS or missed-call channel in the list decides the step: SMS uses mode 1 and
        // missed call uses mode 0. A null list, or one with neither channel, yields the default
        // step.
        for (Iterator iterator = (channels == null ? Collections.EMPTY_LIST : channels).iterator(); iterator.hasNext();) {
            VerificationChannel method = (VerificationChannel) iterator.next();
            if (method == VerificationChannel.SERVER_SMS) {
                if (expired) {
                    return new ResendStep(this, 1);
                }
                return new CountdownStep(this, timeoutInMillis, 1);
            }
            if (method == VerificationChannel.SERVER_MISSED_CALL) {
                if (expired) {
                    return new ResendStep(this, 0);
                }
                return new CountdownStep(this, timeoutInMillis, 0);
            }
        }
        return new t_2(this, 9);
    }

    public void showMessage() {
        MessageArgs changeMessageArgs =
                new MessageArgs(this.getDeliveryType(),

                        this.codeLength, this.getMessageModel(), null);

        this.dispatch(CodeScreenAction.SET_MESSAGE,  changeMessageArgs);
    }

    /**
     * g is called on the outgoing step before the swap and e on the new one, the same pair that
     * onStop and onStart use.
     */
    public final void setStep(t_2 newStep) {
        this.step.g();
        this.step = newStep;
        newStep.e();
    }

    public final void setLoading(boolean loading) {
        this.step.n(loading);
    }

    @Override
    public final BasePresenter createView(OrderInfo event) {
        return this.createPresenter(new ActionSupplier(this, 2));
    }

    @Override
    public final ScreenTransition getLayoutDirection() {
        // The override direction wins only while rightToLeft is set; otherwise direction, which a
        // close event sets, takes priority over the left-to-right default.
        if (this.rightToLeft) {
            ScreenTransition override = this.overrideDirection;
            if (override != null) {
                return override;
            }

            return ScreenTransition.RIGHT_TO_LEFT;
        } else {
            ScreenTransition current = this.direction;
            if (current != null) {
                return current;
            } else {
                return ScreenTransition.LEFT_TO_RIGHT;
            }
        }
    }

    public abstract int getDeliveryType();

    public abstract PhoneResult getMessageModel();

    public abstract void submitCode(String code);

    public abstract Boolean isValid(IncomingMessage event);

    public abstract Maybe requestCall(String phoneNumber, String publicKey);
}
