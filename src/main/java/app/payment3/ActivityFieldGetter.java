/*
 * Function whose kind, fixed at construction, picks one of thirty accessors. Most accessors cast
 * the input to a screen's host interface and concrete activity, then return the value of one of
 * its Lazy fields. Kinds 2 to 4 instead convert notification records. Kinds 0 and 1 read
 * NotificationsActivity, 5 to 17 read DriverPaymentActivity, 18 to 25 read
 * PaymentAccountDetailsActivity, and 26 onward read DriverPaymentChangeActivity. Lazy.getValue
 * initialises a field on its first access and returns the same value on later calls.
 */
package app.payment3;

import payment.DialogHost;

import app.notifications.NotificationDetails;

import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;

import java.util.function.Function;

import accounts.PaymentAccountHost;

import paymentchange.PaymentChangeHost;

import kotlin.Lazy;

import app.util.HttpHeader;

public final class ActivityFieldGetter implements Function {
    /**
     * Any value outside 0 to 28, negatives included, falls through to the default branch, which
     * reads confirmField of DriverPaymentChangeActivity.
     */
    public final int kind;

    public ActivityFieldGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Each branch casts straight to the expected class, so an input of the wrong type fails
        // with ClassCastException instead of returning null.
        switch (kind) {
            case 0:
                return ((Lazy) ((NotificationsActivity) (PaymentRowHolder) input).titleView).getValue();
            case 1:
                return ((Lazy) ((NotificationsActivity) (PaymentRowHolder) input).messageView).getValue();
            case 2:
                // Kinds 2 and 3 convert between a NotificationDetails and its PaymentItem wrapper in
                // each direction.
                return new PaymentItem((NotificationDetails) input);
            case 3:
                return ((PaymentItem) input).item;
            case 4:
                // Expects an HttpHeader whose first field holds a PaymentItem, and returns that
                // record's identifier.
                NotificationDetails item = ((PaymentItem) ((HttpHeader) input).first).item;
                // A null first field or a null wrapped record raises NullPointerException here.
                return item.id;
            case 5:
                // Kinds 5 to 17 all reach DriverPaymentActivity through the DialogHost interface
                // type.
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).balanceView).getValue();
            case 6:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).nameView).getValue();
            case 7:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).enabledField).getValue();
            case 8:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).activeField).getValue();
            case 9:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).checkedField).getValue();
            case 10:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).statusView).getValue();
            case 11:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).visibility).getValue();
            case 12:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).amountView).getValue();
            case 13:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).rateView).getValue();
            case 14:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).toggleField).getValue();
            case 15:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).flagField).getValue();
            case 16:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).arrowToggle).getValue();
            case 17:
                return ((Lazy) ((DriverPaymentActivity) (DialogHost) input).listView).getValue();
            case 18:
                // Kinds 18 to 25 reach PaymentAccountDetailsActivity through the
                // PaymentAccountHost interface type.
                return ((Lazy) ((PaymentAccountDetailsActivity) (PaymentAccountHost) input).ownerView).getValue();
            case 19:
                return ((Lazy) ((PaymentAccountDetailsActivity) (PaymentAccountHost) input).verifiedField).getValue();
            case 20:
                return ((Lazy) ((PaymentAccountDetailsActivity) (PaymentAccountHost) input).labelView).getValue();
            case 21:
                return ((Lazy) ((PaymentAccountDetailsActivity) (PaymentAccountHost) input).inputField).getValue();
            case 22:
                return ((Lazy) ((PaymentAccountDetailsActivity) (PaymentAccountHost) input).defaultField).getValue();
            case 23:
                return ((Lazy) ((PaymentAccountDetailsActivity) (PaymentAccountHost) input).numberField).getValue();
            case 24:
                return ((Lazy) ((PaymentAccountDetailsActivity) (PaymentAccountHost) input).expiryField).getValue();
            case 25:
                return ((Lazy) ((PaymentAccountDetailsActivity) (PaymentAccountHost) input).cvvField).getValue();
            case 26:
                // Kinds 26 to 28 and the default reach DriverPaymentChangeActivity through
                // PaymentChangeHost.
                return ((Lazy) ((DriverPaymentChangeActivity) (PaymentChangeHost) input).currentView).getValue();
            case 27:
                return ((Lazy) ((DriverPaymentChangeActivity) (PaymentChangeHost) input).newView).getValue();
            case 28:
                return ((Lazy) ((DriverPaymentChangeActivity) (PaymentChangeHost) input).amountField).getValue();
            default:
                return ((Lazy) ((DriverPaymentChangeActivity) (PaymentChangeHost) input).confirmField).getValue();
        }
    }
}
