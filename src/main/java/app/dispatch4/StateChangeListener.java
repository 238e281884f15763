package app.dispatch4;

import actions.CodeFormat;
import actions.HintType;
import actions.PhoneAction;
import actions.PhoneActionType;
import app.ui.action.CodeScreenAction;
import app.ui.action.MessageArgs;
import app.ui.action.SetCodeArgs;
import app.ui.command.ScreenMessage;
import java.util.function.BiFunction;

/**
 * The event factory of a screen, by kind. Kind 1 (the code-entry screens, BaseCodeController): a
 * CodeScreenAction and its value become the PhoneAction that the code page's presenter
 * (app.orderflow.PhoneVerifyPresenter) shows: the code (its digits so far and its length) the code
 * field's format, the message the hint under the field (the one for a missed call when the code comes
 * by a call), a verification error the page's error. The actions that page has no place for (the code
 * already sent, the terms page) stay ScreenMessages.
 */
public final class StateChangeListener implements BiFunction<Object, Object, Object> {
    public final int kind;

    public StateChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (action == CodeScreenAction.SET_CODE) {
            SetCodeArgs code = (SetCodeArgs) value;
            return new PhoneAction(PhoneActionType.SET_CODE_FORMAT, new CodeFormat(code.code, code.length));
        }
        if (action == CodeScreenAction.SET_MESSAGE) {
            return new PhoneAction(PhoneActionType.SET_HINT, ((MessageArgs) value).deliveryType == 2 ? HintType.ALTERNATIVE : HintType.DEFAULT);
        }
        if (action == CodeScreenAction.SHOW_VERIFICATION_ERROR) {
            return new PhoneAction(PhoneActionType.SHOW_GENERIC_ERROR, value);
        }
        return new ScreenMessage((Enum) action, value);
    }
}
