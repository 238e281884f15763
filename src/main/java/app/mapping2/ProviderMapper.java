/*
 * Maps one input to one output by a case number fixed at construction, as a
 * java.util.function.Function. Most cases cast a screen contract down to a concrete activity, read
 * one of its LazyDelegate fields and return getValue() cast to a view or field type. The others
 * unwrap a holder, a map entry or a provider, or build an OrderCancellationEvent from a picked
 * reason or custom text.
 */
package app.mapping2;

import app.map.view.BackgroundRow;
import app.map.view.BoundTextView;
import app.map.view.LabelField;
import app.map.view.TextFieldInput;
import app.map.view.TextViewField;
import app.map.view.BooleanField;

import app.driver.ui.AnimatedVisibilityHolder;
import app.driver.ui.TextStyleColorHolder;

import app.listview.ChatListView;
import app.ui.recycler.RecyclerSection;

import app.messages.PaymentMethodType;
import app.messages.OrderState;
import app.messages.AllowedReason;

import ui.actions.OrderCancellationAction;
import ui.actions.OrderCancellationEvent;

import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;

import java.util.Map;
import java.util.function.Function;

import app.lazy.LazyDelegate;

import app.ride.ScreenContract;

import app.links.LinkHolder;

import app.transfer.RecipientSearchContract;

import app.util.HttpHeader;

import app.values.ValueHolder;
import app.values.ValueProvider;

import app.details.DetailsModel;

public final class ProviderMapper
implements Function {
    /**
     * Selects the case in apply; 0 to 28 are listed, and any other value falls to the recipient
     * search result row.
     */
    public final int type;

    public ProviderMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object object) {
        // Cases group by input: 0 and 1 expect a SelectTopUpMethodActivity seen as ScreenModule, 3
        // to 16 a DriverRecentOrderActivity seen as ScreenContract, 26 to 28 and the default a
        // DriverRecipientSearchActivity seen as RecipientSearchContract, and 23 to 25 a
        // LinkHolder. Another implementation of those interfaces throws ClassCastException at the
        // downcast.
        return switch (this.type) {
            case 22 -> ((ValueProvider)object).get();
            case 0 -> (BooleanField)((LazyDelegate)((SelectTopUpMethodActivity)((ScreenModule)object)).toggleField).getValue();
            case 20 -> {
                // Case 20 returns the entry's value and drops its key; a value that is not a
                // String throws ClassCastException.
                Map.Entry entry = (Map.Entry)object;
                yield (String)entry.getValue();
            }
            case 14 -> (AnimatedVisibilityHolder)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).progressVisibility).getValue();
            case 5 -> (BackgroundRow)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).pickupRow).getValue();
            // Cases 19 and 17 turn a cancellation choice into an event: free text for 19 uses
            // CANCEL_ORDER_WITH_CUSTOM_REASON, an AllowedReason for 17 uses
            // CANCEL_ORDER_WITH_REASON.
            case 19 -> new OrderCancellationEvent(OrderCancellationAction.CANCEL_ORDER_WITH_CUSTOM_REASON, (String)object);
            case 8 -> (TextViewField)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).distanceText).getValue();
            case 17 -> new OrderCancellationEvent(OrderCancellationAction.CANCEL_ORDER_WITH_REASON, (AllowedReason)object);
            case 18 -> {
                OrderState orderState = (OrderState)object;
                yield null;
            }
            case 10 -> (TextViewField)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).commentText).getValue();
            case 16 -> (TextViewField)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).costText).getValue();
            case 11 -> (RecyclerSection)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).actionsSection).getValue();
            case 6 -> (BackgroundRow)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).dropoffRow).getValue();
            case 4 -> (BoundTextView)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).paymentText).getValue();
            case 13 -> (TextStyleColorHolder)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).priceStyle).getValue();
            case 12 -> (TextViewField)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).dateText).getValue();
            // Case 21 reads the holder's value field directly, with no cast on the result.
            case 21 -> ((ValueHolder)object).value;
            case 1 -> (RecyclerSection)((LazyDelegate)((SelectTopUpMethodActivity)((ScreenModule)object)).methodsSection).getValue();
            case 7 -> (LabelField)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).detailsLabel).getValue();
            case 24 -> (ChatListView)((LazyDelegate)((LinkHolder)object).secondaryList).getValue();
            case 15 -> (ChatListView)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).stopsList).getValue();
            case 9 -> (TextViewField)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).durationText).getValue();
            // Case 2 returns only the header's second field, cast to PaymentMethodType.
            case 2 -> (PaymentMethodType)((HttpHeader)object).second;
            case 23 -> (ChatListView)((LazyDelegate)((LinkHolder)object).primaryList).getValue();
            case 25 -> (DetailsModel)((LazyDelegate)((LinkHolder)object).details).getValue();
            case 26 -> (TextViewField)((LazyDelegate)((DriverRecipientSearchActivity)((RecipientSearchContract)object)).titleText).getValue();
            case 3 -> (TextViewField)((LazyDelegate)((DriverRecentOrderActivity)((ScreenContract)object)).statusText).getValue();
            case 28 -> (TextFieldInput)((LazyDelegate)((DriverRecipientSearchActivity)((RecipientSearchContract)object)).searchInput).getValue();
            case 27 -> (BooleanField)((LazyDelegate)((DriverRecipientSearchActivity)((RecipientSearchContract)object)).submitField).getValue();
            // Reached by 29 and by any value not listed above.
            default -> (BackgroundRow)((LazyDelegate)((DriverRecipientSearchActivity)((RecipientSearchContract)object)).resultRow).getValue();
        };
    }
}
