/*
 * Bundles many small, unrelated callbacks into one class, and the integer kind fixed at
 * construction picks the behaviour. Each interface method switches on kind, and its default branch
 * covers every value not named by a case. A kind meant for one method therefore falls into the
 * default branch of any other method it is called through. The callbacks turn stream items into
 * results or yes/no decisions, bind list items to view holders, and read install details for
 * version reporting. No state is shared besides kind.
 */
package app.bubble;

import app.messages.PromoType;
import app.messages.LocationEventType;
import app.messages.OrderState;
import app.messages.PromoItem;
import app.messages.PromoList;
import app.messages.OrderEvent;

import app.api.ContentType;
import app.api.Envelope;
import app.api.Location2;

import ui.event.DeleteConfirmAction;
import ui.event.DeleteConfirmEvent;
import ui.event.DocumentAction;
import ui.event.DocumentEvent;

import app.model2.BindingHolder;
import app.model2.Callback;
import app.model2.ItemHolder;
import app.model2.Environment;
import app.model2.LayoutSpec;
import app.model2.Operation;
import app.model2.Value;

import app.map.OrderStates;
import app.map.view.ImageViewField;
import app.map.view.TextViewField;

import app.ui.event.CompanyEventPayload;
import app.ui.event.CompanyEvent;
import app.config.Config;
import app.connection.ConnectionThread;
import app.diff.ItemComparator;
import app.diff.ListDiff;
import app.documents.DocumentItem;
import errors.ErrorUtils;
import app.form.field.FieldValue;
import kotlin.Unit;
import app.holders.CountViewHolder;
import app.holders.DocumentViewHolder;
import app.text.source.ImageSource;
import app.init.Value2;
import app.items.KeyedItem;
import app.logging.SystemChangeEvent;
import app.metrics.RateValue;
import app.metrics.TransferStats;
import app.trips.ActiveTrip;
import payment2.CardPayment;
import app.plugin.PluginAction;
import app.plugin.PluginActionType;
import streams.ResultHolder;
import app.sync.SyncEvent;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

public final class ComposedFunctions implements Consumer, Function, Predicate, BiFunction, Transformer, Callback, Operation, Continuation, BiPredicate, LibraryVersionComponent.VersionExtractor<Context>, ComponentFactory {
    /**
     * Selects the branch in every switch; it is set once and never reassigned, so one instance
     * always behaves the same way.
     */
    public final int kind;

    public ComposedFunctions(int i) {
        this.kind = i;
    }

    /**
     * Returns only the class literal; nothing is created or called here.
     */
    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 detaches the trip's deferred notifier; any other kind ignores the Disposable it
        // receives and only logs that the connection thread started.
        switch (this.kind) {
            case 0:
                ActiveTrip activeTrip = (ActiveTrip) obj;
                // Clears the pending notifier.
                activeTrip.pendingNotifier = null;
                return;
            default:
                Disposable disposable = (Disposable) obj;
                ConnectionThread.log.debug("Connecting thread started.");
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kind 3 derives a transfer rate; every other kind builds a delete-confirm event from the
        // second argument only.
        switch (this.kind) {
            case 3:
                ActiveTrip activeTrip = (ActiveTrip) obj;
                TransferStats transferStats = (TransferStats) obj2;
                // The time on the TRANSFERRING entry is the start point of the elapsed span
                // computed below.
                OrderEvent transferEntry = activeTrip.findStateEntry(OrderState.TRANSFERRING, true);
                Long longValue = transferEntry != null ? transferEntry.time : null;
                OrderState state = activeTrip.getState();
                // Active trips measure elapsed time up to now, others up to updatedAt, from the
                // transferring entry time; a missing entry fails on unboxing.
                long elapsed = (OrderStates.activeStates.contains(state) ? System.currentTimeMillis() : activeTrip.getUpdatedAt().longValue()) - longValue;
                RateValue rateValue = transferStats.progress;
                // The rate is total per elapsed millisecond under double division, e.g. a total of
                // 5000 over 2000 ms gives 2.5. The stats object is changed in place and then
                // returned.
                rateValue.rate = (double) rateValue.total / elapsed;
                return transferStats;
            default:
                // obj is the confirm button's tap (its StepFlow); only the latest code is read.
                return new DeleteConfirmEvent(DeleteConfirmAction.CONFIRM_DELETE, ((Optional) obj2).orElse(null));
        }
    }

    /**
     * Casts the layout spec to a binding holder and hands both to bindView.
     */
    @Override
    public final void accept2(Object value, LayoutSpec spec) {
        bindView(value, (BindingHolder) spec);
    }

    @Override
    public final void apply2(Value value, Environment target) {
        // Narrows the target to an item holder and delegates to bind.
        bind(value, (ItemHolder) target);
    }

    @Override
    public final void bind(Value value, ItemHolder holder) {
        Value2 item = (Value2) value;
        TextViewField label = ((CountViewHolder) holder).label;
        // Shows the item value as text through String.valueOf.
        label.setText(String.valueOf(item.value));
    }

    @Override
    public final void bindView(Object obj, BindingHolder holder) {
        DocumentItem documentItem = (DocumentItem) obj;
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
        ImageViewField image = documentViewHolder.image;
        image.setImage(documentItem.image);
        documentViewHolder.title.setText(documentItem.title);
        documentViewHolder.subtitle.setText(documentItem.subtitle);
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Takes the first component declared by the performance registrar and runs its factory
        // against the given container, so this factory yields whatever that component builds.
        return new FirebasePerfRegistrar().getComponents().get(0).getFactory().create(container);
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Kind 18 compares two lists through ListDiff, with a comparator built over both lists.
        // Any other kind counts two items equal when their keys are equal; a null key on the first
        // item throws.
        switch (this.kind) {
            case 18:
                List list = (List) obj;
                List list2 = (List) obj2;
                return ListDiff.sameItems(list, list2, new ItemComparator(list, list2));
            default:
                return ((KeyedItem) obj).key.equals(((KeyedItem) obj2).key);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Several kinds ignore the input value and emit a constant, so the item acts only as a
        // signal.
        switch (this.kind) {
            case 1:
                Location2 location = (Location2) obj;
                return LocationEventType.FAKE_LOCATION_DETECTED;
            case 4:
                // Identity cast: the bytes pass through unchanged.
                return (byte[]) obj;
            case 6:
                return ((Envelope) obj).payload;
            case 9:
                // Finds the first promo item of the floating-button type. A null or empty list, or
                // a list with no match, yields an empty Optional. The index moves forward before
                // the type test, so no element is read twice.
                ArrayList promoItems = ((PromoList) obj).items;
                Optional empty = Optional.empty();
                if (!(promoItems == null || promoItems.isEmpty())) {
                    int size = promoItems.size();
                    int i = 0;
                    while (i < size) {
                        PromoItem promoItem = (PromoItem) promoItems.get(i);
                        i++;
                        if (promoItem.type == PromoType.PROMO_FLOATING_BUTTON) {
                            empty = Optional.of(promoItem);
                            break;
                        }
                    }
                }
                return empty;
            case 10:
                Unit exitSignal = (Unit) obj;
                return new PluginAction(PluginActionType.EXIT, null);
            case 13:
                return ((ResultHolder) obj).value;
            case 16:
                Unit companyExitSignal = (Unit) obj;
                return new CompanyEventPayload(CompanyEvent.EXIT, null);
            case 22:
                SyncEvent syncEvent = (SyncEvent) obj;
                return Completable.complete();
            case 23:
                // Unwraps a present config; an empty Optional makes get() throw
                // NoSuchElementException.
                return (Config) ((Optional) obj).get();
            case 25:
                // Wraps any value, null included, in a result holder; kind 13 unwraps it again.
                return new ResultHolder(obj);
            default:
                // The default covers every kind without a case above and treats the input as an
                // image source.
                return new DocumentEvent(DocumentAction.SET_DOCUMENT_IMAGE, (ImageSource) obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The default branch accepts a form field only when its content type is IMAGE.
        switch (this.kind) {
            case 2:
                return ((ActiveTrip) obj).getState() == OrderState.TRANSFERRING;
            case 5:
                // Keeps only errors that the classifier places in category 3.
                return ErrorUtils.classify((Throwable) obj) == 3;
            case 12:
                return ((SystemChangeEvent) obj) == SystemChangeEvent.NETWORK_CONNECTION_CHANGED;
            case 17:
                // Unboxes the item, so a null Boolean throws.
                return (Boolean) obj;
            case 19:
                return ((CardPayment) obj).selected;
            default:
                return ((FieldValue) obj).contentType == ContentType.IMAGE;
        }
    }

    @Override
    public final Object then(Task task) {
        // Ignores the task and always answers with the boxed constant 403.
        return 403;
    }

    /**
     * This constructor discards its first argument and keeps only the kind.
     */
    public ComposedFunctions(Object obj, int i) {
        this.kind = i;
    }

    @Override
    public final String extract(Context context) {
        // Kind 20 reports the target SDK version as text; a null application info gives an empty
        // string.
        switch (this.kind) {
            case 20:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // Any other kind reports the installer package name with spaces and slashes turned
                // into underscores, e.g. "a b/c" becomes "a_b_c". A missing installer gives an
                // empty string.
                return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
        }
    }
}
