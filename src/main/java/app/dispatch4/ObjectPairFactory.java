/*
 * Combines two values into one and works both as a Java BiFunction and as an RxJava BiFunction.
 * Most ordinals pair a typed action or kind (the first argument, cast to that case's type) with a
 * payload of any type (the second argument) in a new event object. Three ordinals instead compare
 * the two arguments and return a Boolean.
 */
package app.dispatch4;

import java.util.Objects;
import java.util.function.BiFunction;

import app.fingerprint.FingerprintPart;
import app.model.Identified;
import ui.event.ButtonAction;
import ui.event.ButtonEvent;
import ui.event.CallPhoneAction;
import ui.event.CallPhoneEvent;
import ui.event.DismissAction;
import ui.event.DismissEvent;
import ui.event.DocumentAction;
import ui.event.DocumentEvent;
import ui.event.EmailRegionAction;
import ui.event.EmailRegionEvent;
import ui.event.NameSurnameAction;
import ui.event.NameSurnameEvent;
import ui.event.NotificationListAction;
import ui.event.NotificationListEvent;
import ui.event.PersonalDataAction;
import ui.event.PersonalDataEvent;
import ui.event.TripRatingAction;
import ui.event.TripRatingEvent;
import ui.event.VerificationCodeAction;
import ui.event.VerificationCodeEvent;
import app.ui.event.AccountEvent;
import app.ui.event.ExitEvent;
import app.ui.event.ExitResult;
import app.ui.event.LeaveAction;
import app.ui.event.LeaveEvent;
import app.ui.event.MergeActionEvent;
import app.ui.event.PasswordEvent;
import app.ui.event.PhoneInputResult;
import ui.actions.AboutAction;
import app.ui.input.AboutEvent;
import ui.actions.AmountConfirmAction;
import app.ui.input.AmountConfirmEvent;
import ui.actions.ApprovalModeAction;
import app.ui.input.ApprovalModeEvent;
import ui.actions.CreditCardAction;
import app.ui.input.CreditCardEvent;
import ui.actions.DriverMapAction;
import app.ui.input.DriverMapEvent;
import ui.actions.OfferBidAction;
import app.ui.input.OfferBidEvent;
import ui.actions.OfferDecision;
import app.ui.input.OfferDecisionEvent;
import ui.actions.OrderDetailsAction;
import app.ui.input.OrderDetailsEvent;
import ui.actions.PaymentFlowAction;
import app.ui.input.PaymentFlowEvent;
import ui.actions.ProviderAction;
import app.ui.input.ProviderEvent;
import app.ui.actions.TripActionEvent;
import ui.actions.TripActionType;
import ui.actions.TripListAction;
import app.ui.input.TripListEvent;
import app.viewstate.CommandKind;
import app.viewstate.CommandWithValue;
import app.viewstate.EventKind;
import app.viewstate.EventWithValue;

public final class ObjectPairFactory implements BiFunction, io.reactivex.rxjava3.functions.BiFunction {

	/**
	 * Fixed at construction; every value outside 0 to 28, negatives included, compares two
	 * Integers.
	 */
	public final int ordinal;

	public ObjectPairFactory(int i) {
		this.ordinal = i;
	}

	@Override
	public final Object apply(Object oParam, Object o2) {
		// Set only by the comparing cases; every other case returns from inside the switch.
		Object first;
		Object second;
		switch(this.ordinal) {
			case 0:
				EventKind p0 = (EventKind)oParam;
				// Cases 0 and 1 pair a view-state event kind or command kind with its value, as
				// the typed cases below do.
				return new EventWithValue(p0, o2);
			case 1:
				CommandKind p1 = (CommandKind)oParam;
				return new CommandWithValue(p1, o2);
			case 2:
				PasswordEvent passwordConfigEdit = (PasswordEvent)oParam;
				return new MergeActionEvent(passwordConfigEdit, o2);
			case 3:
				CallPhoneAction phoneAction = (CallPhoneAction)oParam;
				return new CallPhoneEvent(phoneAction, o2);
			case 4:
				OrderDetailsAction orderDetailsAction = (OrderDetailsAction)oParam;
				return new OrderDetailsEvent(orderDetailsAction, o2);
			case 5:
				CreditCardAction creditCardAction = (CreditCardAction)oParam;
				return new CreditCardEvent(creditCardAction, o2);
			case 6:
				OfferBidAction offerBidAction = (OfferBidAction)oParam;
				// Offer bids and offer decisions get no event of their own: each is nested as the
				// payload of a credit-card event with the CUSTOM action.
				return new CreditCardEvent(CreditCardAction.CUSTOM, new OfferBidEvent(offerBidAction, o2));
			case 7:
				OfferDecision offerDecision = (OfferDecision)oParam;
				return new CreditCardEvent(CreditCardAction.CUSTOM, new OfferDecisionEvent(offerDecision, o2));
			case 8:
				AccountEvent accountEvent = (AccountEvent)oParam;
				return new PhoneInputResult(accountEvent, o2);
			case 9:
				EmailRegionAction emailRegionAction = (EmailRegionAction)oParam;
				return new EmailRegionEvent(emailRegionAction, o2);
			case 10:
				AboutAction aboutAction = (AboutAction)oParam;
				return new AboutEvent(aboutAction, o2);
			case 11:
				LeaveAction leaveAction = (LeaveAction)oParam;
				return new LeaveEvent(leaveAction, o2);
			case 12:
				NameSurnameAction nameSurnameAction = (NameSurnameAction)oParam;
				return new NameSurnameEvent(nameSurnameAction, o2);
			case 13:
				DismissAction dismissAction = (DismissAction)oParam;
				return new DismissEvent(dismissAction, o2);
			case 14:
				DriverMapAction driverMapAction = (DriverMapAction)oParam;
				return new DriverMapEvent(driverMapAction, o2);
			case 15:
				ExitEvent exitEvent = (ExitEvent)oParam;
				return new ExitResult(exitEvent, o2);
			case 16:
				ProviderAction providerAction = (ProviderAction)oParam;
				return new ProviderEvent(providerAction, o2);
			case 17:
				ButtonAction buttonAction = (ButtonAction)oParam;
				return new ButtonEvent(buttonAction, o2);
			case 18:
				TripActionType tripActionType = (TripActionType)oParam;
				return new TripActionEvent(tripActionType, o2);
			case 19:
				NotificationListAction notificationAction = (NotificationListAction)oParam;
				return new NotificationListEvent(notificationAction, o2);
			case 20:
				PaymentFlowAction paymentAction = (PaymentFlowAction)oParam;
				return new PaymentFlowEvent(paymentAction, o2);
			case 21:
				AmountConfirmAction amountConfirmAction = (AmountConfirmAction)oParam;
				return new AmountConfirmEvent(amountConfirmAction, o2);
			case 22:
				VerificationCodeAction verificationCodeAction = (VerificationCodeAction)oParam;
				return new VerificationCodeEvent(verificationCodeAction, o2);
			case 23:
				ApprovalModeAction approvalModeAction = (ApprovalModeAction)oParam;
				// Approval-mode events are likewise nested as the payload of a document event with
				// the CUSTOM action.
				return new DocumentEvent(DocumentAction.CUSTOM, new ApprovalModeEvent(approvalModeAction, o2));
			case 24:
				// The casts only check the argument types; equality comes from Objects.equals
				// below, so it uses the classes' own equals.
				first = (Identified)oParam;
				second = (Identified)o2;
				break;
			case 25:
				PersonalDataAction personalAction = (PersonalDataAction)oParam;
				return new PersonalDataEvent(personalAction, o2);
			case 26:
				TripRatingAction tripRatingAction = (TripRatingAction)oParam;
				return new TripRatingEvent(tripRatingAction, o2);
			case 27:
				TripListAction tripListAction = (TripListAction)oParam;
				return new TripListEvent(tripListAction, o2);
			case 28:
				first = (FingerprintPart)oParam;
				second = (FingerprintPart)o2;
				break;
			default:
				// A wrong argument type throws ClassCastException, while a null passes the cast.
				first = (Integer)oParam;
				second = (Integer)o2;
				break;
		}
		// Objects.equals is true when both are null, false when only one is, and otherwise calls
		// first.equals(second). For example, two Integer objects that both hold 1000 give true,
		// since Integer compares values, not identity.
		return Objects.equals(first, second);
	}
}
