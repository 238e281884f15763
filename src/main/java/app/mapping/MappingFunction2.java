/*
 * Implements one `Function` whose behaviour depends on an integer variant. Variant 0 turns a trip
 * message into a trip record, and `ListMapper` applies it to each element of a collection. Most
 * other variants cast the argument to a driver screen and return one of its lazily held view
 * fields. Variant 23 turns host info into an `IpRecord`, 27 returns its input, 28 unwraps a value
 * holder, and every other value formats a `Money` amount as text.
 */
package app.mapping;

import app.api.Identifier;
import app.api.Money;
import app.dispatch2.SyncTimeHost;
import app.dns.IpRecord;
import app.factory.ScreenContext;
import app.map.view.AddressField;
import app.map.view.BooleanField;
import app.map.view.SpinnerField;
import app.map.view.TextViewField;
import app.messages.TripMessage;
import app.screen.DriverContext;
import app.supplier.ComponentContract;

import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;

import dns.client.AppInfo;

import app.trips.TripRecord;

import app.ui.recycler.RecyclerSection;

import app.timeinput.TimeInputHost;

import app.values.ValueHolder;

import java.util.function.Function;

import app.lazy.LazyDelegate;

import app.result.ResultUtils;

public final class MappingFunction2 implements Function {
    /**
     * Not range-checked. Any value outside 0–28 reaches the `Money` branch, so a wrong variant
     * shows up as a `ClassCastException` on the argument.
     */
    public final int variant;

    public MappingFunction2(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object obj2;
        switch (this.variant) {
            case 0:
                TripMessage tripMessage = (TripMessage) obj;
                Identifier identifier = tripMessage.id;
                long j = tripMessage.number;
                String str = tripMessage.firstText;
                String str2 = tripMessage.secondText;
                String str3 = tripMessage.thirdText;
                String str4 = tripMessage.fourthText;
                String str5 = tripMessage.fifthText;
                boolean z = tripMessage.flag;
                // The flag is stored inverted, so a message flagged true yields a record with
                // false.
                return new TripRecord(identifier, j, str, str2, str3, str4, str5, !z);
            case 1:
                // Cases 1–5 read lazy delegates of the Stripe info screen. The argument must
                // really be that activity, or the cast throws.
                return (TextViewField) ((LazyDelegate) ((DriverStripeInfoActivity) ((ScreenContext) obj)).stripeLazy0).getValue();
            case 2:
                return (TextViewField) ((LazyDelegate) ((DriverStripeInfoActivity) ((ScreenContext) obj)).stripeLazy1).getValue();
            case 3:
                return (TextViewField) ((LazyDelegate) ((DriverStripeInfoActivity) ((ScreenContext) obj)).stripeLazy2).getValue();
            case 4:
                return (BooleanField) ((LazyDelegate) ((DriverStripeInfoActivity) ((ScreenContext) obj)).stripeLazy3).getValue();
            case 5:
                return (BooleanField) ((LazyDelegate) ((DriverStripeInfoActivity) ((ScreenContext) obj)).stripeLazy4).getValue();
            case 6:
                // Cases 6–14 do the same for the subscription details screen.
                return (TextViewField) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy0).getValue();
            case 7:
                return (AddressField) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy1).getValue();
            case 8:
                return (TextViewField) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy2).getValue();
            case 9:
                return (TextViewField) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy3).getValue();
            case 10:
                return (RecyclerSection) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy4).getValue();
            case 11:
                return (AddressField) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy5).getValue();
            case 12:
                return (TextViewField) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy6).getValue();
            case 13:
                return (TextViewField) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy7).getValue();
            case 14:
                return (RecyclerSection) ((LazyDelegate) ((DriverSubscriptionDetailsActivity) ((ComponentContract) obj)).subscriptionLazy8).getValue();
            case 15:
                // Case 15 returns the host's context rather than a view field.
                return ((DriverContext) ((SyncTimeHost) obj)).getContext();
            case 16:
                // Cases 16–22 read the sync time screen's lazy delegates.
                return (AddressField) ((LazyDelegate) ((DriverSyncTimeActivity) ((SyncTimeHost) obj)).syncLazy0).getValue();
            case 17:
                return (TextViewField) ((LazyDelegate) ((DriverSyncTimeActivity) ((SyncTimeHost) obj)).syncLazy1).getValue();
            case 18:
                return (TextViewField) ((LazyDelegate) ((DriverSyncTimeActivity) ((SyncTimeHost) obj)).syncLazy2).getValue();
            case 19:
                return (TextViewField) ((LazyDelegate) ((DriverSyncTimeActivity) ((SyncTimeHost) obj)).syncLazy3).getValue();
            case 20:
                return (TextViewField) ((LazyDelegate) ((DriverSyncTimeActivity) ((SyncTimeHost) obj)).syncLazy4).getValue();
            case 21:
                return (BooleanField) ((LazyDelegate) ((DriverSyncTimeActivity) ((SyncTimeHost) obj)).syncLazy5).getValue();
            case 22:
                return (BooleanField) ((LazyDelegate) ((DriverSyncTimeActivity) ((SyncTimeHost) obj)).syncLazy6).getValue();
            case 23:
                AppInfo appInfo = (AppInfo) obj;
                new String(appInfo.nameBytes);
                int i = appInfo.code;
                byte[] bArr = appInfo.ipBytes;
                // The first four address bytes are written as a dotted IPv4 string.
                return new IpRecord(i, (bArr[0] & 255) + "." + (bArr[1] & 255) + "." + (bArr[2] & 255) + "." + (bArr[3] & 255));
            case 24:
                // In cases 24–26, case 25 reads `timeLazy2` and case 26 reads `timeLazy1`, so the
                // case order differs from the delegate numbering.
                return (TextViewField) ((LazyDelegate) ((DriverTimeInputActivity) ((TimeInputHost) obj)).timeLazy0).getValue();
            case 25:
                return (SpinnerField) ((LazyDelegate) ((DriverTimeInputActivity) ((TimeInputHost) obj)).timeLazy2).getValue();
            case 26:
                return (BooleanField) ((LazyDelegate) ((DriverTimeInputActivity) ((TimeInputHost) obj)).timeLazy1).getValue();
            case 27:
                // Identity mapping.
                return obj;
            case 28:
                // Case 28 is the only case that leaves the switch with `break` and returns through
                // `obj2`.
                obj2 = ((ValueHolder) obj).value();
                break;
            default:
                return ResultUtils.toText((Money) obj);
        }
        return obj2;
    }

    /**
     * The `ListMapper` argument is ignored. The variant is fixed at 0, the trip conversion
     * `ListMapper` applies to each collection element.
     */
    public MappingFunction2(ListMapper listMapper) {
        this.variant = 0;
    }
}
