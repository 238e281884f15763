/*
 * Picks one value out of a screen or a pair, for use as a Function. Most indexes take a screen
 * activity, cast it through the interface it arrives as to the concrete activity, and return the
 * value of one of its kotlin.Lazy view fields; that field builds its view on first access and
 * returns the same view afterwards. The other indexes read one side of a Map.Entry or an
 * HttpHeader pair. Each index expects one input type and throws ClassCastException on any other.
 */
package app.ui.presenter;

import app.map.view.BoundTextView;
import app.map.view.BooleanField;
import app.map.view.CheckBoxField;
import app.map.view.TextFieldInput;
import app.map.view.TextViewField;

import app.listview.ChatListView;
import app.ui.recycler.RecyclerSection;

import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;

import app.share.ShareListener;

import chat.ChatHost;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;

import model.ApiPayload;
import signin.SignInState;

import app.model2.ChildPosition;

import app.util.HttpHeader;

import feedback.FeedbackHost;

import ui.screen.ScreenRoute;

import transaction.TransactionHost;

import auth.TextFieldBinding;
import app.recaptcha.Picker;

import kotlin.Lazy;

import app.transactiondetails.views.TransactionDetailsWidget;

import java.util.Map;
import java.util.function.Function;

public final class ViewModelSelector implements Function {
    /**
     * Fixed per instance. Values 0 to 28 are listed, and every other value, negatives included,
     * reaches the chat list view.
     */
    public final int index;

    public ViewModelSelector(int index) {
        this.index = index;
    }

    // Each index selects one lazily created view of a screen or one part of a pair.
    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            // Indexes 0 to 8 read the auth screen's lazy fields. Indexes 2, 7 and 8 return three
            // separate BooleanFields, so changing an index changes which field a pipeline sees.
            case 0:
                return (TextFieldBinding) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).textFieldBinding).getValue();
            case 1:
                return (Picker) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).picker).getValue();
            case 2:
                return (BooleanField) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).booleanField).getValue();
            case 3:
                return (BoundTextView) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).boundTextView).getValue();
            case 4:
                return (TextFieldInput) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).textFieldInput).getValue();
            case 5:
                return (CheckBoxField) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).checkBoxField).getValue();
            case 6:
                return (TextViewField) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).textViewField).getValue();
            case 7:
                return (BooleanField) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).secondBooleanField).getValue();
            case 8:
                return (BooleanField) ((Lazy) ((AuthActivity) (FooterSettingsView) obj).thirdBooleanField).getValue();
            case 9:
                // Indexes 9 and 10 take a payment map entry and return its value and its key,
                // respectively.
                return (PaymentMethod) ((Map.Entry) obj).getValue();
            case 10:
                return (PaymentMethodType) ((Map.Entry) obj).getKey();
            case 11:
                // Indexes 11 to 14 read the transaction details screen, where 11 and 14 are two
                // different TextViewFields.
                return (TextViewField) ((Lazy) ((TransactionDetailsActivity) (TransactionHost) obj).textViewField).getValue();
            case 12:
                return (RecyclerSection) ((Lazy) ((TransactionDetailsActivity) (TransactionHost) obj).recyclerSection).getValue();
            case 13:
                return (TransactionDetailsWidget) ((Lazy) ((TransactionDetailsActivity) (TransactionHost) obj).detailsWidget).getValue();
            case 14:
                return (TextViewField) ((Lazy) ((TransactionDetailsActivity) (TransactionHost) obj).secondTextViewField).getValue();
            case 15:
                // Indexes 15 to 17 read the feedback details screen.
                return (TextViewField) ((Lazy) ((FeedbackDetailsActivity) (FeedbackHost) obj).textViewField).getValue();
            case 16:
                return (TextFieldInput) ((Lazy) ((FeedbackDetailsActivity) (FeedbackHost) obj).textFieldInput).getValue();
            case 17:
                return (BooleanField) ((Lazy) ((FeedbackDetailsActivity) (FeedbackHost) obj).booleanField).getValue();
            case 18:
                // Indexes 18 and 19 read the feedback topics screen.
                return (TextViewField) ((Lazy) ((FeedbackTopicsActivity) (ScreenRoute) obj).textViewField).getValue();
            case 19:
                return (RecyclerSection) ((Lazy) ((FeedbackTopicsActivity) (ScreenRoute) obj).recyclerSection).getValue();
            case 20:
                // Indexes 20 and 26 cast the pair's second part to different types, so each fits
                // only a pair built with that type.
                return (ApiPayload) ((HttpHeader) obj).second;
            case 21:
                // Indexes 21 to 24 read the get-in-touch screen, which holds two TextViewFields
                // and two RecyclerSections.
                return (TextViewField) ((Lazy) ((GetInTouchActivity) (ShareListener) obj).textViewField).getValue();
            case 22:
                return (TextViewField) ((Lazy) ((GetInTouchActivity) (ShareListener) obj).secondTextViewField).getValue();
            case 23:
                return (RecyclerSection) ((Lazy) ((GetInTouchActivity) (ShareListener) obj).recyclerSection).getValue();
            case 24:
                return (RecyclerSection) ((Lazy) ((GetInTouchActivity) (ShareListener) obj).secondRecyclerSection).getValue();
            case 25:
                // Index 25 reads the first part of the pair rather than the second, and returns
                // its position.
                return ((ChildPosition) ((HttpHeader) obj).first).position;
            case 26:
                return (SignInState) ((HttpHeader) obj).second;
            case 27:
                // Indexes 27, 28 and the default read the chat screen's input, toggle and message
                // list.
                return (TextFieldInput) ((Lazy) ((ChatActivity) (ChatHost) obj).textFieldInput).getValue();
            case 28:
                return (BooleanField) ((Lazy) ((ChatActivity) (ChatHost) obj).booleanField).getValue();
            default:
                return (ChatListView) ((Lazy) ((ChatActivity) (ChatHost) obj).chatListView).getValue();
        }
    }
}
