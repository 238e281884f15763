/*
 * Builds a value from two arguments by a case number fixed at construction. Most cases cast the
 * first argument to a specific action or event type and wrap it, together with the untyped second
 * argument, in a new UI or presentation event. Two cases instead read a string or a long from a
 * JSONObject by key. Implementing both Java's and RxJava's BiFunction lets one instance be passed
 * to either API, for example as the combiner of an RxJava operator.
 */
package app.mapping2;

import ui.actions.OrderCancellationAction;
import ui.actions.OrderCancellationEvent;
import ui.actions.SearchRecipientAction;
import ui.actions.SearchRecipientEvent;
import ui.actions.AccountAction;
import ui.actions.AccountEvent;
import ui.actions.MessageAction;
import ui.actions.MessageActionEvent;
import ui.actions.JobListAction;
import ui.actions.JobListEvent;
import ui.actions.ScreenExitAction;
import ui.actions.ScreenExitEvent;
import ui.actions.AmountNotesAction;
import ui.actions.AmountNotesEvent;

import app.presentation.events.BackNotificationEvent;
import app.presentation.events.BackNotificationPayloadEvent;
import app.presentation.events.ProgressNotificationEvent;
import app.presentation.events.ProgressNotificationPayloadEvent;
import app.presentation.events.PaymentEvent;
import app.presentation.events.PaymentPayloadEvent;
import app.presentation.events.TopUpEvent;
import app.presentation.events.TopUpPayloadEvent;
import app.presentation.events.StatusEvent;
import app.presentation.events.StatusPayloadEvent;
import app.presentation.events.ItemsEvent;
import app.presentation.events.ItemsPayloadEvent;
import app.presentation.events.MessageEvent;
import app.presentation.events.MessagePayloadEvent;
import app.presentation.events.CardListEvent;
import app.presentation.events.CardListPayloadEvent;
import app.presentation.events.UrlEvent;
import app.presentation.events.UrlPayloadEvent;
import app.presentation.events.DocumentEvent;
import app.presentation.events.DocumentPayloadEvent;
import app.presentation.events.PhoneNumberEvent;
import app.presentation.events.PhoneNumberPayloadEvent;
import app.presentation.events.ActionTimerEvent;
import app.presentation.events.ActionTimerPayloadEvent;
import app.presentation.events.VerificationCodeEvent;
import app.presentation.events.VerificationCodePayloadEvent;
import app.presentation.events.CardEvent;
import app.presentation.events.CardPayloadEvent;

import ui.event.TopUpMethodAction;
import ui.event.TopUpMethodEvent;
import ui.event.RegionPhoneAction;
import ui.event.RegionPhoneEvent;
import ui.event.CvvDialogAction;
import ui.event.CvvDialogEvent;
import ui.event.PaymentAccountAction;
import ui.event.PaymentAccountEvent;
import ui.event.EmptyAction;
import ui.event.EmptyEvent;
import ui.event.TransactionListAction;
import ui.event.TransactionListEvent;

import app.util.TextJoiner;
import logging.Logger;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.BiFunction;

public final class EventFactory
implements BiFunction, io.reactivex.rxjava3.functions.BiFunction {
    /**
     * Picks the case in apply and stays fixed for the instance's life; values 0 to 28 have their
     * own case, anything else, negatives included, falls to the AmountNotesEvent default.
     */
    public final int type;

    public EventFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        // Each wrapping case casts the first argument unchecked, so an argument of another type
        // throws ClassCastException; the second argument is passed through as is, null included.
        switch (this.type) {
            case 0:
                return new TopUpMethodEvent((TopUpMethodAction) object, object2);
            case 1:
                return new OrderCancellationEvent((OrderCancellationAction) object, object2);
            case 2:
                return new SearchRecipientEvent((SearchRecipientAction) object, object2);
            case 3:
                return new RegionPhoneEvent((RegionPhoneAction) object, object2);
            case 4:
                return new AccountEvent((AccountAction) object, object2);
            case 5:
                return new PaymentAccountEvent((PaymentAccountAction) object, object2);
            case 6:
                return new MessageActionEvent((MessageAction) object, object2);
            // Case 7 expects a JSONObject and a String key: for {"name":"a"} and key "name" it
            // returns "a".
            case 7: {
                JSONObject json = (JSONObject) object;
                String key = (String) object2;
                try {
                    return json.getString(key);
                }
                catch (JSONException jsonException) {
                    Logger.forClass(EventFactory.class).error(TextJoiner.concat("PermanentStorageUtils jsonToStringMapper (", String.valueOf(json), ", ", key,
                            "): JSONException"), jsonException);
                    return null;
                }
            }
            // Case 8 follows the same contract for a long: {"id":42} with key "id" gives 42 boxed
            // as a Long, while a missing key is logged and gives null.
            case 8: {
                JSONObject json = (JSONObject) object;
                String key = (String) object2;
                try {
                    return json.getLong(key);
                }
                catch (JSONException jsonException) {
                    Logger.forClass(EventFactory.class).error(TextJoiner.concat("PermanentStorageUtils jsonToLongMapper (", String.valueOf(json), ", ", key,
                            "): JSONException"), jsonException);
                    return null;
                }
            }
            // Cases 9 to 21, 24 and 27 wrap presentation events with a payload; cases 0 to 6, 22,
            // 23, 25, 26, 28 and the default wrap UI actions.
            case 9:
                return new BackNotificationPayloadEvent((BackNotificationEvent) object, object2);
            case 10:
                return new ProgressNotificationPayloadEvent((ProgressNotificationEvent) object, object2);
            case 11:
                return new PaymentPayloadEvent((PaymentEvent) object, object2);
            case 12:
                return new TopUpPayloadEvent((TopUpEvent) object, object2);
            case 13:
                return new StatusPayloadEvent((StatusEvent) object, object2);
            case 14:
                return new ItemsPayloadEvent((ItemsEvent) object, object2);
            case 15:
                return new MessagePayloadEvent((MessageEvent) object, object2);
            case 16:
                return new CardListPayloadEvent((CardListEvent) object, object2);
            case 17:
                return new UrlPayloadEvent((UrlEvent) object, object2);
            case 18:
                return new DocumentPayloadEvent((DocumentEvent) object, object2);
            case 19:
                return new PhoneNumberPayloadEvent((PhoneNumberEvent) object, object2);
            case 20:
                return new ActionTimerPayloadEvent((ActionTimerEvent) object, object2);
            case 21:
                return new VerificationCodePayloadEvent((VerificationCodeEvent) object, object2);
            case 22:
                return new CvvDialogEvent((CvvDialogAction) object, object2);
            case 23:
                return new JobListEvent((JobListAction) object, object2);
            case 24:
                return new CardPayloadEvent((CardEvent) object, object2);
            case 25:
                return new EmptyEvent((EmptyAction) object, object2);
            case 26:
                return new ScreenExitEvent((ScreenExitAction) object, object2);
            case 27:
                // Fully qualified because the ui.event TopUpMethodEvent imported for case 0 has
                // the same simple name.
                return new app.presentation.events.TopUpMethodPayloadEvent((app.presentation.events.TopUpMethodEvent) object, object2);
            case 28:
                return new TransactionListEvent((TransactionListAction) object, object2);
            // Reached by 29 and by any value outside 0 to 28.
            default:
                return new AmountNotesEvent((AmountNotesAction) object, object2);
        }
    }
}
