/*
 * Builds a fresh UI event or lookup map on each get call, and the index fixed at construction
 * chooses which one. Indices 0 and 1 give a DriverMapEvent and 2 to 12 a TripActionEvent. Indices
 * 13 to 16 give a PaymentFlowEvent, and 17 and 18 a DocumentEvent wrapping an ApprovalModeEvent.
 * Index 19 gives a map of Identified constants by key, and 20 a PersonalDataEvent. Indices 21 to
 * 27 give an OrderCancellationEvent, and 28 and every other index a SearchRecipientEvent.
 */
package app.driver.factory;

import ui.actions.ApprovalModeAction;
import app.ui.input.ApprovalModeEvent;
import ui.actions.DriverMapAction;
import app.ui.input.DriverMapEvent;
import ui.actions.OrderCancellationAction;
import ui.actions.OrderCancellationEvent;
import ui.actions.PaymentErrorType;
import ui.actions.PaymentFlowAction;
import app.ui.input.PaymentFlowEvent;
import ui.actions.SearchRecipientAction;
import ui.actions.SearchRecipientEvent;
import app.ui.actions.TripActionEvent;
import ui.actions.TripActionType;

import ui.event.DocumentAction;
import ui.event.DocumentEvent;
import ui.event.PersonalDataAction;
import ui.event.PersonalDataEvent;

import app.orders.SearchType;

import app.identity.Identified;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Raw Supplier, so get returns Object and the caller casts it to the type its index produces.
 */
public final class EventFactory implements Supplier {
    /**
     * Cases are chosen by number, not by content, so different indices can build events with the
     * same action and payload. For example, 5 and 7 both give CONFIRM_SHORT_TRIP with FALSE, and 4
     * and 11 both give CONFIRM_SHORT_TRANSFER with FALSE.
     */
    public final int index;

    public EventFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            // Map events carry only an action, with null as the second argument.
            case 0: {
                DriverMapAction driverMapAction = DriverMapAction.ADD_ORDER_TO_CALENDAR;
                return new DriverMapEvent(driverMapAction, null);
            }
            case 1: {
                DriverMapAction driverMapAction = DriverMapAction.ENABLE_PUSH_NOTIFICATIONS;
                return new DriverMapEvent(driverMapAction, null);
            }
            case 2:
                // Each TripActionEvent pairs a TripActionType with an optional Boolean; the
                // acknowledgement, start and call actions pass null.
                return new TripActionEvent(TripActionType.ACKNOWLEDGE_LINKED_CUSTOMER_PASSENGER, null);
            case 3:
                // Indices 3 and 4 send the same short-transfer confirmation with opposite answers,
                // TRUE here and FALSE in the next case.
                return new TripActionEvent(TripActionType.CONFIRM_SHORT_TRANSFER, Boolean.TRUE);
            case 4:
                return new TripActionEvent(TripActionType.CONFIRM_SHORT_TRANSFER, Boolean.FALSE);
            case 5:
                return new TripActionEvent(TripActionType.CONFIRM_SHORT_TRIP, Boolean.FALSE);
            case 6:
                return new TripActionEvent(TripActionType.CONFIRM_SHORT_TRIP, Boolean.TRUE);
            case 7:
                return new TripActionEvent(TripActionType.CONFIRM_SHORT_TRIP, Boolean.FALSE);
            case 8:
                return new TripActionEvent(TripActionType.START_TRIP, null);
            case 9:
                return new TripActionEvent(TripActionType.ACKNOWLEDGE_LINKED_ORDER_CANCELED, null);
            case 10:
                return new TripActionEvent(TripActionType.ACKNOWLEDGE_LINKED_ORDER_DISPOSED, null);
            case 11:
                return new TripActionEvent(TripActionType.CONFIRM_SHORT_TRANSFER, Boolean.FALSE);
            case 12:
                return new TripActionEvent(TripActionType.MAKE_CALL, null);
            case 13:
                // Payment with or without change carries no error type; only the REPORT cases 15
                // and 16 attach a PaymentErrorType.
                return new PaymentFlowEvent(PaymentFlowAction.PAYMENT_WITH_CHANGE, null);
            case 14:
                return new PaymentFlowEvent(PaymentFlowAction.PAYMENT_WITHOUT_CHANGE, null);
            case 15: {
                PaymentFlowAction paymentFlowAction = PaymentFlowAction.REPORT;
                return new PaymentFlowEvent(paymentFlowAction, PaymentErrorType.NO_FUNDS);
            }
            case 16: {
                PaymentFlowAction paymentFlowAction = PaymentFlowAction.REPORT;
                return new PaymentFlowEvent(paymentFlowAction, PaymentErrorType.WRONG_TOTAL);
            }
            case 17: {
                // Nests an ApprovalModeEvent as the payload of a CUSTOM DocumentEvent, so a
                // consumer must unwrap the document event to reach the flag, which is FALSE here
                // and TRUE in case 18.
                ApprovalModeAction approvalModeAction = ApprovalModeAction.CONFIRM_APPROVAL_REQUIRED;
                Boolean bool = Boolean.FALSE;
                ApprovalModeEvent approvalModeEvent = new ApprovalModeEvent(approvalModeAction, bool);
                DocumentAction documentAction = DocumentAction.CUSTOM;
                return new DocumentEvent(documentAction, approvalModeEvent);
            }
            case 18: {
                ApprovalModeAction approvalModeAction = ApprovalModeAction.CONFIRM_APPROVAL_REQUIRED;
                Boolean bool = Boolean.TRUE;
                ApprovalModeEvent approvalModeEvent = new ApprovalModeEvent(approvalModeAction, bool);
                DocumentAction documentAction = DocumentAction.CUSTOM;
                return new DocumentEvent(documentAction, approvalModeEvent);
            }
            case 19: {
                // A new map is built on each get, so changing one result leaves other results
                // untouched. If two Identified constants share a key, the later one in values()
                // order wins because put replaces the earlier entry.
                HashMap hashMap = new HashMap();
                for (Identified identified : Identified.values()) {
                    hashMap.put(identified.key, identified);
                }
                return hashMap;
            }
            case 20: {
                PersonalDataAction personalDataAction = PersonalDataAction.EXIT;
                return new PersonalDataEvent(personalDataAction, null);
            }
            case 21: {
                // Cases 21 to 27 repeat three cancellation actions, EXIT,
                // DECIDED_NOT_TO_CANCEL_ORDER and CANCEL_ORDER_FROM_WARNING, each with a null
                // payload.
                OrderCancellationAction orderCancellationAction = OrderCancellationAction.EXIT;
                return new OrderCancellationEvent(orderCancellationAction, null);
            }
            case 22: {
                OrderCancellationAction orderCancellationAction = OrderCancellationAction.DECIDED_NOT_TO_CANCEL_ORDER;
                return new OrderCancellationEvent(orderCancellationAction, null);
            }
            case 23: {
                OrderCancellationAction orderCancellationAction = OrderCancellationAction.DECIDED_NOT_TO_CANCEL_ORDER;
                return new OrderCancellationEvent(orderCancellationAction, null);
            }
            case 24: {
                OrderCancellationAction orderCancellationAction = OrderCancellationAction.EXIT;
                return new OrderCancellationEvent(orderCancellationAction, null);
            }
            case 25: {
                OrderCancellationAction orderCancellationAction = OrderCancellationAction.CANCEL_ORDER_FROM_WARNING;
                return new OrderCancellationEvent(orderCancellationAction, null);
            }
            case 26: {
                OrderCancellationAction orderCancellationAction = OrderCancellationAction.DECIDED_NOT_TO_CANCEL_ORDER;
                return new OrderCancellationEvent(orderCancellationAction, null);
            }
            case 27: {
                OrderCancellationAction orderCancellationAction = OrderCancellationAction.DECIDED_NOT_TO_CANCEL_ORDER;
                return new OrderCancellationEvent(orderCancellationAction, null);
            }
            case 28: {
                // SET_SEARCH_TYPE carries the search mode as its payload, here search by vehicle
                // number for index 28.
                SearchRecipientAction searchRecipientAction = SearchRecipientAction.SET_SEARCH_TYPE;
                SearchType driverSession = SearchType.BY_VEHICLE_NUMBER;
                return new SearchRecipientEvent(searchRecipientAction, driverSession);
            }
            // Every index not matched above, 29 included, sets phone-number search.
            default: {
                SearchRecipientAction searchRecipientAction = SearchRecipientAction.SET_SEARCH_TYPE;
                SearchType driverSession = SearchType.BY_PHONE_NUMBER;
                return new SearchRecipientEvent(searchRecipientAction, driverSession);
            }
        }
    }
}
