/*
 * Drives a code-verification screen. createDelegate builds the view state and its presenters, and
 * createBindings wires clicks, code edits and dialog results into one observable stream.
 * handleAction turns each incoming action into view updates or dialogs. Flow-changing actions
 * (ordinals 0, 2, 3 and 8) go on to dispatchAction, which replaces the current step through
 * switchStep. handleAction, createBindings and setPhoneText reach the view state by casting the
 * inherited delegate to PhoneVerifyState, so createDelegate must have run before them.
 */
package app.orderflow;

import app.ui.event.PasswordEvent;

import app.ui.view.Status2;

import app.screens.CodeEditPresenter;
import screens.Delegate;
import app.screens.ModePresenter;
import app.screens.ScrollablePresenter;
import app.screens.SimplePresenter;
import screens.StyledTextPresenter;

import app.driver.ViewFieldExtractor;

import app.core.util.Settings2;

import app.ui.overlay.DialogPresenter;

import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;

import app.util.TextJoiner;

import actions.AttemptsExceeded;
import actions.BlockInfo;
import actions.CodeCheckResult;
import actions.CodeFormat;
import actions.HintType;
import actions.PhoneAction;
import actions.PhoneActionType;
import actions.VerifyError;

import account.AttemptLimit;
import account.ContactChannel;

import app.util.CollectionUtils;
import app.util.HttpHeader;
import app.util.RouteSnapshot;

import analytics.ModelFactory;

import app.dispatch4.LabeledSettings;
import app.dispatch4.ObjectPairFactory;

import java.util.Locale;

import app.text.style.UnderlineAttribute;
import app.text.style.AccentColor;
import app.text.style.CustomColorAttribute;
import app.text.style.Span;
import app.text.style.StyledText;

import app.model.TaggedValue;
import app.model.OrderInfo;

import app.phone.PhoneResult;

import signin.SignInPresenter;

import app.money.MoneyFormatter;

import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;

import app.client.ClientStore;

import app.screen.binding.ActivityFieldExtractor;

import handlers.PresenterCallback;

import messages.ErrorTexts;

import api.ApiError;

import app.state.StateMachine;

import app.request.RequestFactory;

import strings.StringResources;

import popup.ChoiceDialogBuilder;
import popup.ConfirmDialogBuilder;
import popup.InfoDialogBuilder;

import sheet.AlertConfig;

public final class PhoneVerifyPresenter extends SignInPresenter {

    /**
     * The step currently in effect, shared by dispatchAction and switchStep. switchStep calls
     * onStart on it before replacing it, and dispatchAction calls onStop on it when a toggle
     * action carries false. It must be set before the first switch, since both methods dereference
     * it.
     */
    public ModelFactory initialStep;

    public ClientStore repository;
    public RouteSnapshot formatter;
    /** The clock the resend countdown reads (formatter under the name the countdown step uses). */
    public RouteSnapshot phoneFormatter;

    public PhoneVerifyPresenter(OrderInfo orderInfo) {
        super(orderInfo);
    }

    /**
     * Creates the view state and attaches its six child presenters, each bound to a view field by
     * an ActivityFieldExtractor id from 18 to 23; cancelOrderSheet also takes a
     * ViewFieldExtractor. These fields must be filled here because handleAction and setPhoneText
     * use them without null checks.
     */
    @Override
    public final Delegate createDelegate() {
        PhoneVerifyState state = new PhoneVerifyState(this);
        state.pendingAction = new SimplePresenter(state, new ActivityFieldExtractor(18));
        state.offerSheet = new ModePresenter(state, new ActivityFieldExtractor(19));
        state.addCardSheet = new SimplePresenter(state, new ActivityFieldExtractor(20));
        state.cancelOrderSheet = new StyledTextPresenter(state, new ActivityFieldExtractor(21), new ViewFieldExtractor(10));
        state.warningDialog = new CodeEditPresenter(state, new ActivityFieldExtractor(22));
        state.hintText = new SimplePresenter(state, new ActivityFieldExtractor(23));
        return state;
    }

    /**
     * Builds the event stream from the view. The exit and no-code clicks are bound to
     * PasswordEvent values, edits in the code field (warningDialog) are reported through a
     * PresenterCallback, and dialog results are merged in before build() returns the combined
     * observable.
     */
    @Override
    public final Observable createBindings() {
        Settings2 one = new Settings2(this, new ObjectPairFactory(2));
        PhoneVerifyState state = (PhoneVerifyState) this.delegate;
        one.bindClick(state.exitButton, PasswordEvent.EXIT);
        one.bindClick(state.noCodeButton, PasswordEvent.NO_CODE);
        one.bindChange(state.warningDialog, PasswordEvent.CODE_CHANGED, new PresenterCallback(this, 8));
        one.bindResults(state.dialogs.results);
        return one.build();
    }

    /**
     * Routes an action by the ordinal of its type. Ordinals 0, 2, 3 and 8 go to dispatchAction (0
     * also updates the code field first), and 15 and 16 show error dialogs. The cases of the inner
     * switch update the view or open dialogs, and any other ordinal, such as 4, does nothing. The
     * payload is cast to a type that depends on the ordinal, so a mismatched payload throws
     * ClassCastException.
     */
    @Override
    public final void handleAction(TaggedValue tag) {
        PhoneVerifyState state2;
        PhoneVerifyState state4;
        PhoneVerifyState state5;
        PhoneVerifyState state6;
        PhoneVerifyState state10;
        PhoneAction event = (PhoneAction) tag;
        RequestFactory factory = this.requestFactory;
        StringResources loc = factory.strings();
        PhoneActionType type = (PhoneActionType) event.type;
        Object payload = event.payload;
        int ordinal = type.ordinal();
        ButtonStyle primaryButtonStyle = ButtonStyle.PRIMARY;
        ContactChannel emailChannel = ContactChannel.EMAIL;
        ContactChannel phoneChannel = ContactChannel.PHONE;
        if (ordinal == 0) {
            state10 = (PhoneVerifyState) this.delegate;
            // A true payload disables the code field; false re-enables it and also sets
            // enabledValue to TRUE.
            boolean keep = ((Boolean) payload).booleanValue();
            state10.warningDialog.setEnabled(!keep);
            if (!keep) {
                state10.warningDialog.enabledValue.updateValue(Boolean.TRUE);
            }
            // Forwarded only after the view update; dispatchAction then starts ToggleStep mode 0
            // for true or stops the current step for false.
            dispatchAction(event);
        } else if (ordinal == 2 || ordinal == 3 || ordinal == 8) {
            dispatchAction(event);
        } else if (ordinal != 15) {
            if (ordinal != 16) {
                switch (ordinal) {
                    case 1:
                        state4 = (PhoneVerifyState) this.delegate;
                        DialogPresenter dialog = state4.dialogs;
                        // Informational dialog with the verification title, message and phone
                        // icon; its single button uses the verification button label.
                        InfoDialogBuilder builder = new InfoDialogBuilder(new PredicateFunc(26), loc.verificationButton());
                        builder.title = loc.verificationTitle();
                        builder.message = loc.verificationMessage();
                        builder.icon = this.icons.find("IC_PHONE_VERIFICATION");
                        dialog.show(builder.build());
                        break;
                    case 5:
                        // Applies the expected code format: the title, an input pattern and the
                        // maximum length all go to the code field, and any hint is cleared.
                        CodeFormat info = (CodeFormat) payload;
                        state6 = (PhoneVerifyState) this.delegate;
                        CodeEditPresenter element = state6.warningDialog;
                        CodeEditPresenter element2 = state6.warningDialog;
                        String title = info.title;
                        element.titleValue.updateValue(title);
                        int limit = info.length;
                        Locale locale = Locale.US;
                        // Combines the code length with the opening and closing fragments of a
                        // digits-only pattern whose upper repeat bound is that length.
                        String label = TextJoiner.join(limit, "^[0-9]{0,", "}$");
                        element2.labelValue.updateValue(label);
                        element2.countValue.updateValue(limit);
                        // Passing null empties the hint text and sets the field flag to false.
                        setPhoneText(null);
                        break;
                    case 6:
                        // HintType ordinal 2 selects the alternative hint; every other value uses
                        // the standard code hint.
                        setPhoneText(((HintType) payload).ordinal() != 2 ? factory.strings().codeHint() : factory.strings().alternativeCodeHint());
                        break;
                    case 7:
                        // Updates the status presenters from the check result. The status ordinal
                        // picks accepted (0), sent with countdown (1) or verified (2), and any
                        // other status changes nothing.
                        CodeCheckResult result = (CodeCheckResult) payload;
                        PhoneResult phoneModel = result.phone;
                        int timeout = result.seconds;
                        switch (StateMachine.ordinal(result.status)) {
                            case 0:
                                // Accepted: shows the accepted text and the formatted phone number
                                // in success mode, and hides and clears addCardSheet and
                                // cancelOrderSheet.
                                state5 = (PhoneVerifyState) this.delegate;
                                state5.pendingAction.setText(loc.codeAcceptedText());
                                state5.offerSheet.setText(CollectionUtils.formatPhone(phoneModel.number()));
                                state5.offerSheet.setMode(Status2.SUCCESS);
                                state5.offerSheet.setVisible(true);
                                state5.addCardSheet.setText(null);
                                state5.addCardSheet.setVisible(false);
                                state5.cancelOrderSheet.setVisible(false);
                                state5.cancelOrderSheet.setText(null);
                                break;
                            case 1:
                                state6 = (PhoneVerifyState) this.delegate;
                                state6.pendingAction.setText(loc.codeSentText());
                                state6.offerSheet.setText(null);
                                state6.offerSheet.setVisible(false);
                                // Built before the mask loop below, which counts timeout down
                                // toward zero; reading timeout afterwards would give 0 or a
                                // leftover count instead of the seconds received.
                                String text = loc.resendCountdown(String.valueOf(timeout), factory.secondsFormatter().format(timeout));
                                state6.addCardSheet.setText(text);
                                state6.addCardSheet.setVisible(true);
                                HttpHeader out;
                                // A non-positive countdown keeps the whole mask in the head and
                                // leaves the tail empty.
                                if (timeout <= 0) {
                                    out = new HttpHeader("+XXX XX XXXXXXX", "");
                                } else {
                                    // Walks the mask backwards past as many digit placeholders as the countdown value; those go to the suffix
                                    int index;
                                    for (index = 14; timeout > 0 && index > 0; index--) {
                                        if ("+XXX XX XXXXXXX".charAt(index) == 'X') {
                                            timeout--;
                                        }
                                    }
                                    // Example: timeout 3 counts the X at 14, 13 and 12 and stops
                                    // with index 11, so split is 12, the head is "+XXX XX XXXX"
                                    // and the tail is "XXX". The mask holds 12 placeholders, so
                                    // any timeout of 12 or more ends at index 0 and leaves only
                                    // "+" in the head.
                                    int split = index + 1;
                                    String head = "+XXX XX XXXXXXX".substring(0, split);
                                    String tail = "+XXX XX XXXXXXX".substring(split);
                                    out = new HttpHeader(head, tail);
                                }
                                state6.cancelOrderSheet.setVisible(true);
                                StyledText inAlt = StyledText.parse((String) out.first);
                                StyledText outAlt = StyledText.parse((String) out.second);
                                // Copies of the head spans fill the array first and the tail spans
                                // follow, so both halves of the mask end up in one styled text.
                                Span[] headSpans = inAlt.spans;
                                int headLength = headSpans.length;
                                Span[] tailSpans = outAlt.spans;
                                Span[] spans = new Span[tailSpans.length + headLength];
                                for (int i = 0; i < headLength; i++) {
                                    spans[i] = headSpans[i].copy();
                                }
                                for (int i = 0; i < tailSpans.length; i++) {
                                    spans[headLength + i] = tailSpans[i].copy();
                                }
                                StyledText outAlt2 = new StyledText(spans);
                                // Underline and the negative accent colour are added to the second
                                // span of the combined array after outAlt2 was built from that
                                // array.
                                spans[1].attributes.add(UnderlineAttribute.INSTANCE);
                                CustomColorAttribute color = new CustomColorAttribute(AccentColor.ACCENT_NEGATIVE);
                                spans[1].attributes.add(color);
                                state6.cancelOrderSheet.setText(outAlt2);
                                break;
                            case 2:
                                // Verified: same layout as the accepted case, but the success
                                // presenter shows the result's message instead of the formatted
                                // number.
                                String errorMsg = result.message;
                                state5 = (PhoneVerifyState) this.delegate;
                                state5.pendingAction.setText(loc.codeVerifiedText());
                                state5.offerSheet.setText(errorMsg);
                                state5.offerSheet.setMode(Status2.SUCCESS);
                                state5.offerSheet.setVisible(true);
                                state5.addCardSheet.setText(null);
                                state5.addCardSheet.setVisible(false);
                                state5.cancelOrderSheet.setVisible(false);
                                state5.cancelOrderSheet.setText(null);
                                break;
                        }
                        break;
                    case 9:
                        // Explains a block. The title depends on the contact channel and is null
                        // when the channel is absent or is neither email nor phone. The message
                        // depends on the block kind, and every message receives params.until as
                        // formatted by the money formatter's format.
                        BlockInfo params = (BlockInfo) payload;
                        MoneyFormatter formatter = factory.moneyFormatter();
                        long amount = params.until;
                        String amountStr = formatter.format.format(Long.valueOf(amount));
                        ScrollablePresenter scrollablePresenter = ((PhoneVerifyState) this.delegate).dialogs;
                        AlertConfig dialog2 = new AlertConfig(new PredicateFunc(6), new ButtonConfig(loc.okButton(), primaryButtonStyle));
                        String processor = null;
                        String message = null;
                        ContactChannel channel = params.channel;
                        if (channel != null) {
                            if (channel == emailChannel) {
                                processor = loc.emailBlockedTitle();
                            } else if (channel == phoneChannel) {
                                processor = loc.phoneBlockedTitle();
                            }
                        }
                        // Kinds beyond ordinal 2 leave message null.
                        switch (StateMachine.ordinal(params.kind)) {
                            case 0:
                                message = loc.blockedMessage(amountStr);
                                break;
                            case 1:
                                message = loc.codeBlockedMessage(amountStr);
                                break;
                            case 2:
                                message = loc.accountBlockedMessage(amountStr);
                                break;
                        }
                        com.appsflyer.internal.f_2.u(processor, message, dialog2, scrollablePresenter);
                        break;
                    case 10:
                        // Generic failure: an alert with no title, the generic error message and
                        // an OK button.
                        PhoneVerifyState state17 = (PhoneVerifyState) this.delegate;
                        AlertConfig dialog3 = new AlertConfig(new PredicateFunc(6), new ButtonConfig(loc.okButton(), primaryButtonStyle));
                        com.appsflyer.internal.f_2.u(null, loc.genericErrorMessage(), dialog3, state17.dialogs);
                        break;
                    case 11:
                        PhoneVerifyState state16 = (PhoneVerifyState) this.delegate;
                        // Asks for confirmation before leaving. The confirming and cancelling
                        // buttons carry separate callbacks, and flags takes the fixed value 513,
                        // the same as in the skip dialog below.
                        ConfirmDialogBuilder dialog4 = new ConfirmDialogBuilder(new ActivityFieldExtractor(24), loc.okButton());
                        dialog4.title = loc.leaveTitle();
                        dialog4.flags = 513;
                        dialog4.setSecondaryButton(new PredicateFunc(28), loc.cancelButton());
                        state16.dialogs.show(dialog4.build());
                        break;
                    case 12:
                        PhoneVerifyState state15 = (PhoneVerifyState) this.delegate;
                        // Same confirm layout as case 11, with the skip title and its own
                        // callbacks.
                        ConfirmDialogBuilder dialog5 = new ConfirmDialogBuilder(new ActivityFieldExtractor(25), loc.okButton());
                        dialog5.title = loc.skipTitle();
                        dialog5.flags = 513;
                        dialog5.setSecondaryButton(new PredicateFunc(29), loc.cancelButton());
                        state15.dialogs.show(dialog5.build());
                        break;
                    case 13:
                        // Offers to change the contact. A null payload or an unrecognised channel
                        // leaves the title null, while the message and the change and cancel
                        // buttons are set in every case.
                        LabeledSettings settings = (LabeledSettings) payload;
                        DialogPresenter dialog6 = ((PhoneVerifyState) this.delegate).dialogs;
                        ChoiceDialogBuilder dialog7 = new ChoiceDialogBuilder(3);
                        String provider = null;
                        if (settings != null) {
                            ContactChannel selected = settings.channel;
                            if (emailChannel == selected) {
                                provider = loc.emailChangeTitle();
                            } else if (phoneChannel == selected) {
                                provider = loc.phoneChangeTitle();
                            }
                        }
                        dialog7.title = provider;
                        dialog7.message = loc.changeContactMessage();
                        dialog7.setPrimaryButton(new ChoiceCallback(0), loc.changeButton());
                        dialog7.setSecondaryButton(new ChoiceCallback(1), loc.cancelButton());
                        dialog6.show(dialog7.build());
                        break;
                    case 14:
                        // Reports that the allowed attempts are used up. The title follows the
                        // contact channel as in case 13, and the message is built from the limit's
                        // unit and amount; params2.limit is dereferenced, so it must not be null.
                        AttemptsExceeded params2 = (AttemptsExceeded) payload;
                        ScrollablePresenter scrollablePresenter2 = ((PhoneVerifyState) this.delegate).dialogs;
                        AlertConfig dialog8 = new AlertConfig(new PredicateFunc(27), new ButtonConfig(loc.okButton(), primaryButtonStyle));
                        LabeledSettings settings2 = params2.contact;
                        String processor2 = null;
                        if (settings2 != null) {
                            ContactChannel selected = settings2.channel;
                            if (emailChannel == selected) {
                                processor2 = loc.emailChangeTitle();
                            } else if (phoneChannel == selected) {
                                processor2 = loc.phoneChangeTitle();
                            }
                        }
                        AttemptLimit identity = params2.limit;
                        com.appsflyer.internal.f_2.u(processor2, loc.attemptsExceededMessage(identity.unit, identity.amount), dialog8, scrollablePresenter2);
                        break;
                    default:
                        return;
                }
            } else {
                // Ordinal 16: the ApiError payload supplies both title and message through
                // ErrorTexts, which also receives the strings and the context.
                PhoneVerifyState state18 = (PhoneVerifyState) this.delegate;
                AlertConfig dialog9 = new AlertConfig(new PredicateFunc(6), new ButtonConfig(loc.okButton(), primaryButtonStyle));
                com.appsflyer.internal.f_2.u(ErrorTexts.title((ApiError) payload, loc, getContext()), ErrorTexts.message((ApiError) payload, loc, getContext()), dialog9, state18.dialogs);
            }
        } else {
            // Ordinal 15: maps the error reason to a message under a fixed error title. Reasons 2
            // and 4 both give the server error, and 3 and 5 depend on the contact channel; reason
            // 0 or any unlisted reason leaves the message null.
            VerifyError params3 = (VerifyError) payload;
            state2 = (PhoneVerifyState) this.delegate;
            AlertConfig dialog10 = new AlertConfig(new PredicateFunc(6), new ButtonConfig(loc.okButton(), primaryButtonStyle));
            String errorTitle = loc.errorTitle();
            LabeledSettings settings3 = params3.contact;
            String content = null;
            switch (params3.reason.ordinal()) {
                case 1:
                    content = loc.networkErrorMessage();
                    break;
                case 2:
                    content = loc.serverErrorMessage();
                    break;
                case 3:
                    if (settings3 != null) {
                        ContactChannel selected = settings3.channel;
                        if (emailChannel == selected) {
                            content = loc.invalidEmailMessage();
                        } else if (phoneChannel == selected) {
                            content = loc.invalidPhoneMessage();
                        }
                    }
                    break;
                case 4:
                    content = loc.serverErrorMessage();
                    break;
                case 5:
                    if (settings3 != null) {
                        ContactChannel selected = settings3.channel;
                        if (emailChannel == selected) {
                            content = loc.emailTakenMessage();
                        } else if (phoneChannel == selected) {
                            content = loc.phoneTakenMessage();
                        }
                    }
                    break;
                default:
                    break;
            }
            com.appsflyer.internal.f_2.u(errorTitle, content, dialog10, state2.dialogs);
        }
    }

    /**
     * Sets the hint under the code field and raises its flag only for text with a non-whitespace
     * character. For example, null, "" and "   " all give false, while " 1 " gives true.
     */
    public final void setPhoneText(String input) {
        PhoneVerifyState state = (PhoneVerifyState) this.delegate;
        state.hintText.setText(input);
        CodeEditPresenter codeEdit = state.warningDialog;
        boolean show = input != null && input.trim().length() > 0;
        codeEdit.flagValue.updateValue(Boolean.valueOf(show));
    }

    /**
     * Calls onStart on the step being replaced, stores the new step, then resets it; the outgoing
     * step must be non-null.
     */
    public final void switchStep(ModelFactory step) {
        this.initialStep.onStart();
        this.initialStep = step;
        step.reset();
    }

    /**
     * Turns flow actions into step changes. Ordinal 0 or 8 with true starts a ToggleStep wrapping
     * the current step (mode 0 or 1), and with false stops the current step without replacing it.
     * Ordinal 2 starts a ProfileSaveTask for the Long payload, 3 starts an ErrorStep, and other
     * ordinals are ignored.
     */
    public final void dispatchAction(PhoneAction action) {
        PhoneActionType type = (PhoneActionType) action.type;
        Object payload = action.payload;
        switch (type.ordinal()) {
            case 0:
                if (((Boolean) payload).booleanValue()) {
                    switchStep(new ToggleStep(this, this.initialStep, 0));
                    break;
                } else {
                    this.initialStep.onStop();
                    break;
                }
            case 2:
                switchStep(new ProfileSaveTask(this, (Long) payload));
                break;
            case 3:
                switchStep(new ErrorStep(this));
                break;
            case 8:
                if (((Boolean) payload).booleanValue()) {
                    switchStep(new ToggleStep(this, this.initialStep, 1));
                    break;
                } else {
                    this.initialStep.onStop();
                    break;
                }
        }
    }
}
