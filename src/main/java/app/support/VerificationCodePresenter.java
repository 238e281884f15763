/*
 * Asks the user to type back a random four-digit code before a confirmation goes through. The
 * constructor makes the code and onStart sends it to the view. injectDependencies builds the
 * screen with a four-character input and a submit button that starts disabled. handleAction allows
 * confirming once the typed text has the code's length. On confirm it sets verified and completes
 * only for an exact match.
 */
package app.support;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.flow.ScreenBinding;
import dagger.internal.Preconditions;
import app.mapping2.EventFactory;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.presentation.events.VerificationCodeEvent;
import app.provider.ServiceGraph;
import app.screens.CodeEditPresenter;
import session2.SessionState;
import app.signin.SignInBasePresenter;
import ui.event.DeleteConfirmAction;
import ui.event.DeleteConfirmEvent;
import java.security.SecureRandom;
import java.util.Objects;

public final class VerificationCodePresenter extends SignInBasePresenter {
    public final String expectedCode;
    /**
     * Stays false unless the confirmed text equals expectedCode, so exiting the screen leaves it
     * false.
     */
    public boolean verified;
    /**
     * Built in injectDependencies and returned by createPresenter, which yields null if injection
     * has not run.
     */
    public ScreenBinding flow;

    public VerificationCodePresenter(PushFallbackHandler paymentCheck) {
        super(paymentCheck);
        eventFactory = new EventFactory(21);
        // Four-digit code between 1000 and 9999
        this.expectedCode = String.valueOf(new SecureRandom().nextInt(9000) + 1000);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatch(VerificationCodeEvent.SET_VERIFICATION_CODE, expectedCode);
    }

    @Override
    public final void injectDependencies() {
        OrderInfo order = ((ServiceGraph) getComponent().serviceGraph.parent).getTokenProvider();
        Preconditions.checkNotNullFromComponent(order);
        ScreenBinding screenBinding = new ScreenBinding(order, 1);
        ((SessionState) screenBinding.owner).toolbar.setIcon(screenBinding.icons.getIcon("CROSS"));
        ((SessionState) screenBinding.owner).toolbar.setTitle(screenBinding.requestFactory.create().getTitle());
        CodeEditPresenter presenter = ((SessionState) screenBinding.owner).codeInput;
        // Both values are 4, matching the length of the code made in the constructor.
        presenter.countValue.updateValue(4);
        presenter.hintValue.updateValue(4);
        ((SessionState) screenBinding.owner).submitButton.setEnabled(false);
        ((SessionState) screenBinding.owner).resendText.setValue(screenBinding.requestFactory.create().getRate());
        flow = screenBinding;
    }

    @Override
    public final BasePresenter createPresenter(OrderInfo order) {
        return flow;
    }

    @Override
    public final void handleAction(LabeledValue action) {
        DeleteConfirmEvent event = (DeleteConfirmEvent) action;
        switch ((DeleteConfirmAction) event.type) {
            case EXIT:
                complete();
                break;
            case CONFIRM_DELETE:
                // Objects.equals turns a null value into a mismatch rather than an error. A
                // mismatch keeps the screen open and shows the wrong-code message.
                if (Objects.equals((String) event.value, expectedCode)) {
                    verified = true;
                    complete();
                } else {
                    dispatchEvent(VerificationCodeEvent.SHOW_WRONG_VERIFICATION_CODE);
                }
                break;
            case CHECK_VERIFICATION_CODE:
                String valueToCheck = (String) event.value;
                // Only the length is compared here, not the digits. With expectedCode 4821, typing
                // 48 gives false and typing 1234 gives true. expectedCode is never null, so a null
                // value gives false, because a four-digit code is never empty.
                Boolean confirmResult = valueToCheck != null && expectedCode != null
                        ? valueToCheck.length() == expectedCode.length()
                        : valueToCheck != null
                        ? valueToCheck.isEmpty()
                        : expectedCode == null || expectedCode.isEmpty();
                dispatch(VerificationCodeEvent.ALLOW_CONFIRM, confirmResult);
        }


    }
}
