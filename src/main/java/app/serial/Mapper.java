/*
 * Like Filter, gathers many small callbacks behind an integer kind fixed at construction. parse
 * reads a rollout assignment for kind 4, with a nested rolloutVariant object, and hands every
 * other kind to JsonHelper.read. apply turns card form states into snapshots, event payloads into
 * UTF-8 JSON bytes, lists into Observables and route responses into a Single of Route objects.
 * Other methods start a trip or report that there is none, bind header titles and chip text to
 * views, log errors and filter out payment orders that are still processing.
 */
package app.serial;

import app.analytics.Analytics;
import app.api.RouteData;
import app.api.RoutesResponse;
import app.driver.ui.ChipHolder;
import app.driver.ui.DoubleTextChipHolder;
import app.driver.ui.DoubleTextChipState;
import app.feed.items.FeedItemSource;
import app.feed.items.HeaderItem;
import app.feed.items.ItemBase;
import app.format.PassengerFormatter;
import app.functions.Combiner;
import io.reactivex.rxjava3.functions.Consumer;
import app.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import app.listener.Listener;
import app.logs.Logs;
import app.map.view.TextViewField;
import app.messages.ApiPaymentOrder;
import app.api.PaymentStatus;
import app.messages.ListPayload;
import app.model2.Callback;
import app.model2.Environment;
import app.model2.LayoutSpec;
import app.model2.Operation;
import app.model2.Value;
import app.payment2.CardFormSnapshot;
import app.payment2.CardFormState;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import app.rx.VoidValue;
import app.screen.FeedScreen;
import app.serial.json.Codecs;
import app.serial.json.JsonHelper;
import app.serial.json.JsonReaderAdapter;
import app.serial.model.EventPayload;
import app.serial.model.RolloutAssignmentBuilder;
import app.serial.model.RolloutVariant;
import app.signin.MessageFormatter;
import app.trip.TripHandler;
import app.trip.TripManager;
import android.util.JsonReader;
import android.view.View;
import android.view.WindowInsets;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import route.Route;

public final class Mapper implements Dispatcher, JsonReaderAdapter, io.reactivex.rxjava3.functions.Predicate, Function, Callback, Predicate, Operation, Combiner, Consumer {
    // Selects which of the shared implementations the methods below run.
    public final int kind;

    public Mapper(int n) {
        this.kind = n;
    }

    /**
     * A static helper that does not depend on kind; it returns the platform's constant for fully
     * consumed insets.
     */
    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Kind 4 builds a rollout assignment. Every other kind, including the kind 5 that Filter
        // uses for thread frames, is read generically.
        switch (this.kind) {
            case 4:
                {
                    // Fields go into the builder in whatever order they arrive, and build()
                    // produces the result only after the outer closing brace.
                    RolloutAssignmentBuilder rolloutAssignmentBuilder = new RolloutAssignmentBuilder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        switch (name) {
                            case "parameterKey":
                                {
                                    String parameterKey = jsonReader.nextString();
                                    if (parameterKey == null) {
                                        throw new NullPointerException("Null parameterKey");
                                    }
                                    rolloutAssignmentBuilder.parameterKey = parameterKey;
                                    continue;
                                }
                            case "templateVersion":
                                rolloutAssignmentBuilder.templateVersion = jsonReader.nextLong();
                                // templateVersion is a primitive long, so bit 0 of initBits marks
                                // that it was actually read rather than left at 0.
                                rolloutAssignmentBuilder.initBits |= 1;
                                continue;
                            case "rolloutVariant":
                                {
                                    // The nested variant object is parsed inline. It requires both
                                    // rolloutId and variantId, skips unknown keys and reports any
                                    // missing ones in rolloutId, variantId order.
                                    jsonReader.beginObject();
                                    String rolloutId = null;
                                    String variantId = null;
                                    while (jsonReader.hasNext()) {
                                        String variantField = jsonReader.nextName();
                                        if (variantField.equals("variantId")) {
                                            variantId = jsonReader.nextString();
                                            if (variantId == null) {
                                                throw new NullPointerException("Null variantId");
                                            }
                                        } else if (variantField.equals("rolloutId")) {
                                            rolloutId = jsonReader.nextString();
                                            if (rolloutId == null) {
                                                throw new NullPointerException("Null rolloutId");
                                            }
                                        } else {
                                            jsonReader.skipValue();
                                        }
                                    }
                                    // The nested object is closed before validation, so the reader
                                    // is back at the outer object's level when the next name is
                                    // read.
                                    jsonReader.endObject();
                                    if (rolloutId == null || variantId == null) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        if (rolloutId == null) {
                                            stringBuilder.append(" rolloutId");
                                        }
                                        if (variantId == null) {
                                            stringBuilder.append(" variantId");
                                        }
                                        throw new IllegalStateException(PassengerFormatter.format("Missing required properties:", stringBuilder));
                                    }
                                    // A repeated rolloutVariant key replaces the earlier variant.
                                    rolloutAssignmentBuilder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                                    continue;
                                }
                            case "parameterValue":
                                {
                                    String parameterValue = jsonReader.nextString();
                                    if (parameterValue == null) {
                                        throw new NullPointerException("Null parameterValue");
                                    }
                                    rolloutAssignmentBuilder.parameterValue = parameterValue;
                                    continue;
                                }
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    // Closes the outer object before building, so the caller's reader sits after
                    // it.
                    jsonReader.endObject();
                    return rolloutAssignmentBuilder.build();
                }
            default:
                return JsonHelper.read(jsonReader);
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind 18 only logs an analytics event. Every other kind logs its argument as an error of
        // the root check.
        switch (this.kind) {
            case 18:
                {
                    Disposable disposable = (Disposable) obj;
                    Analytics.log("DEV_Geo_Geocode_Used_On_Server");
                    return;
                }
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    Logs.logger.error("Error while check is rooted", throwable);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                // The argument must be a CardFormSnapshot as well as a CardFormState; otherwise
                // the cast throws a ClassCastException.
                return (CardFormSnapshot) (CardFormState) obj;
            case 17:
                {
                    EventPayload eventPayload = (EventPayload) obj;
                    // Calling getClass() throws a NullPointerException if the codec is null,
                    // before any encoding starts.
                    Codecs.json.getClass();
                    // The payload is encoded to a JSON string and then to UTF-8 bytes, so
                    // non-ASCII text takes several bytes per character.
                    return JsonHelper.encoder.encode(eventPayload).getBytes(Charset.forName("UTF-8"));
                }
            case 20:
                {
                    MessageFormatter messageFormatter = (MessageFormatter) obj;
                    // Ignores the formatter and emits exactly one VoidValue, then completes.
                    return Observable.just(VoidValue.INSTANCE);
                }
            case 21:
                {
                    // A null item list becomes an empty Observable that only completes, instead of
                    // an error.
                    List list = ((ListPayload) obj).items;
                    if (list != null) {
                        return Observable.fromIterable(list);
                    }
                    return CompletableEmpty.INSTANCE.toObservable();
                }
            default:
                {
                    RoutesResponse routesResponse = (RoutesResponse) obj;
                    if (routesResponse.routes != null) {
                        // Each RouteData is wrapped in a Route in its original order; for example,
                        // three routes in the response give a list of three Routes. The list is
                        // sized in advance.
                        ArrayList arrayList = new ArrayList(routesResponse.routes.size());
                        Iterator it = routesResponse.routes.iterator();
                        while (it.hasNext()) {
                            arrayList.add(new Route((RouteData) it.next()));
                        }
                        return Single.just(arrayList);
                    }
                    // A response without a routes list fails the Single. An empty list still
                    // succeeds with an empty result.
                    return Single.error(new RuntimeException("Routes has not been found."));
                }
        }
    }

    @Override
    public void dispatch(TripHandler tripHandler, TripManager tripManager, boolean z) {
        // The boolean flag is ignored here. Kind 0 starts the trip and every other kind reports
        // that there is no trip.
        switch (this.kind) {
            case 0:
                tripHandler.onTripStart(tripManager);
                break;
            default:
                tripHandler.onNoTrip();
                break;
        }
    }

    @Override
    public void apply2(Value value, Environment environment) {
        // Ignores kind. The environment must be a FeedScreen, whose title field receives the
        // header's title.
        HeaderItem headerItem = (HeaderItem) value;
        TextViewField titleField = ((FeedScreen) ((FeedItemSource) environment)).titleField;
        String title = headerItem.title;
        // getClass() makes a null title field fail with a NullPointerException before any text is
        // set.
        titleField.getClass();
        titleField.setText2(title);
    }

    @Override
    public void accept2(Object obj, LayoutSpec layoutSpec) {
        // Ignores kind. It copies the main and secondary text into the holder's two fields and
        // reflects the selected flag on the item view.
        DoubleTextChipState state = (DoubleTextChipState) obj;
        DoubleTextChipHolder holder = (DoubleTextChipHolder) (ChipHolder) layoutSpec;
        TextViewField textViewField = holder.mainTextItem;
        String text = state.mainText;
        textViewField.getClass();
        textViewField.setText2(text);
        textViewField = holder.secondaryTextItem;
        text = state.secondaryText;
        textViewField.getClass();
        textViewField.setText2(text);
        boolean z = state.selected;
        View view = holder.itemView;
        view.setSelected(z);
        // Only a selected chip queues the Listener on the view's message queue, so it runs after
        // the current work on the main thread instead of during binding.
        if (z) {
            view.post(new Listener(holder, 29));
        }
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        ItemBase item = (ItemBase) obj;
        ItemBase otherItem = (ItemBase) obj2;
        throw null;
    }

    @Override
    public boolean test(Object obj) {
        ApiPaymentOrder apiPaymentOrder;
        PaymentStatus apiPaymentStatus;
        // Kind 6 keeps an order unless its status is PROCESSING or PROCESSING_3DS. For example,
        // PROCESSING gives false and the order is dropped, while any other status gives true.
        switch (this.kind) {
            case 6:
                apiPaymentOrder = (ApiPaymentOrder) obj;
                apiPaymentStatus = apiPaymentOrder.paymentOrderStatus;
                return (apiPaymentStatus == PaymentStatus.PROCESSING_3DS || apiPaymentStatus == PaymentStatus.PROCESSING) ? false : true;
            case 8:
                // Unboxes the Boolean directly, so a null argument throws a NullPointerException.
                return ((Boolean) obj).booleanValue();
            default:
                return ((Boolean) obj).booleanValue();
        }
    }
}
