/*
 * Groups many small, unrelated callbacks in one class, where the integer kind set at construction
 * chooses the branch that most interface methods run. parse reads a JSON object into a BinaryImage
 * for kind 3 or a ThreadInfo for any other kind, and reports every missing required field in one
 * error. The remaining methods act as Rx functions, predicates and consumers, as a trip dispatcher
 * and as a Firebase component factory that builds a TaskRegistry. Instances hold no state besides
 * kind, so one instance can be reused across calls.
 */
package app.serial;

import app.analytics.Analytics;
import app.api.Address2;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import app.delegates.Subscriber;
import app.delegates.TaskRegistry;
import app.di.ComponentRegistrar;
import com.google.firebase.components.Qualified;
import app.driver.ui.DoubleTextChipState;
import com.google.firebase.components.ComponentContainer;
import app.format.PassengerFormatter;
import app.functions.BiFunction;
import app.functions.Combiner;
import io.reactivex.rxjava3.functions.Consumer;
import app.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import app.logs.Logs;
import app.messages.FlaggedItems;
import app.messages.OrderStatus;
import app.messages.WayPlace;
import app.payment2.CardFormState;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.core.Observable;
import app.serial.json.JsonHelper;
import app.serial.json.JsonReaderAdapter;
import app.serial.model.BinaryImage;
import app.serial.model.ThreadInfo;
import app.trip.TripHandler;
import app.trip.TripManager;
import app.util.Holder;
import android.util.JsonReader;
import ui.event.TransactionListAction;
import ui.event.TransactionListEvent;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public final class Filter implements Dispatcher, Combiner, JsonReaderAdapter, ComponentRegistrar, Function, io.reactivex.rxjava3.functions.Predicate, Predicate, Consumer, BiFunction {
    // Selects which of the shared implementations the methods below run.
    public final int kind;

    /**
     * kind is stored without a range check; a value that a method's switch does not name falls to
     * that method's default branch.
     */
    public Filter(int n) {
        this.kind = n;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Kind 3 decodes a binary image record. Every other kind decodes a thread record,
        // including kinds that are meant for other methods.
        switch (this.kind) {
            case 3:
                {
                    jsonReader.beginObject();
                    // Fields can arrive in any order, so each one waits in a local until the
                    // closing brace. Unknown names are skipped, so extra keys do not stop the
                    // parse.
                    String arch = null;
                    String libraryName = null;
                    String buildId = null;
                    while (jsonReader.hasNext()) {
                        String field = jsonReader.nextName();
                        switch (field) {
                            case "libraryName":
                                libraryName = jsonReader.nextString();
                                // A field that is present must yield a non-null string; otherwise
                                // parsing stops with a NullPointerException that names the field.
                                if (libraryName == null) {
                                    throw new NullPointerException("Null libraryName");
                                }
                                continue;
                            case "arch":
                                arch = jsonReader.nextString();
                                if (arch == null) {
                                    throw new NullPointerException("Null arch");
                                }
                                continue;
                            case "buildId":
                                buildId = jsonReader.nextString();
                                if (buildId == null) {
                                    throw new NullPointerException("Null buildId");
                                }
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    // Consumes the closing brace, which leaves the reader just past this object
                    // for the caller.
                    jsonReader.endObject();
                    // All three fields are required. A repeated key overwrites its earlier value
                    // rather than failing.
                    if (arch != null && libraryName != null && buildId != null) {
                        return new BinaryImage(arch, libraryName, buildId);
                    }
                    // Each missing name is added with a leading space in arch, libraryName,
                    // buildId order; with arch and buildId absent the builder holds " arch
                    // buildId" and is passed to the formatter after the prefix.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (arch == null) {
                        stringBuilder.append(" arch");
                    }
                    if (libraryName == null) {
                        stringBuilder.append(" libraryName");
                    }
                    if (buildId == null) {
                        stringBuilder.append(" buildId");
                    }
                    throw new IllegalStateException(PassengerFormatter.format("Missing required properties:", stringBuilder));
                }
            default:
                {
                    jsonReader.beginObject();
                    String name = null;
                    List frames = null;
                    // importance is a primitive that defaults to 0, so bit 0 of setBits records
                    // whether it was read; otherwise an explicit 0 and a missing field would look
                    // the same.
                    byte setBits = 0;
                    int importance = 0;
                    while (jsonReader.hasNext()) {
                        String field = jsonReader.nextName();
                        switch (field) {
                            case "frames":
                                // Each frame element is parsed by a new Mapper of kind 5, which
                                // reaches Mapper.parse's default branch and so JsonHelper.read.
                                frames = JsonHelper.readList(jsonReader, new Mapper(5));
                                if (frames == null) {
                                    throw new NullPointerException("Null frames");
                                }
                                continue;
                            case "name":
                                name = jsonReader.nextString();
                                if (name == null) {
                                    throw new NullPointerException("Null name");
                                }
                                continue;
                            case "importance":
                                importance = jsonReader.nextInt();
                                setBits |= 1;
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    // Comparing with 1 works because bit 0 is the only flag ever set.
                    if (setBits == 1 && name != null && frames != null) {
                        return new ThreadInfo(importance, name, frames);
                    }
                    // Missing names are listed in name, importance, frames order, each preceded by
                    // a space.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (name == null) {
                        stringBuilder.append(" name");
                    }
                    if ((setBits & 1) == 0) {
                        stringBuilder.append(" importance");
                    }
                    if (frames == null) {
                        stringBuilder.append(" frames");
                    }
                    throw new IllegalStateException(PassengerFormatter.format("Missing required properties:", stringBuilder));
                }
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 17 and 18 only log an analytics event and use the argument for nothing beyond its
        // cast. Every other kind treats the argument as a Throwable and logs it as an error.
        switch (this.kind) {
            case 17:
                {
                    Address2 address = (Address2) obj;
                    Analytics.log("DEV_Geo_Geocode_From_Cache");
                    return;
                }
            case 18:
                {
                    Disposable disposable = (Disposable) obj;
                    Analytics.log("DEV_Geo_Geocode_Used_On_Server");
                    return;
                }
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    Logs.logger.error("Error while check is emulator", throwable);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Ignores kind. The collection passes through unchanged unless the status is BUSY or
        // OFFLINE, in which case the shared empty list replaces it: (BUSY, [a, b]) gives [], and
        // any other status with [a, b] gives [a, b].
        OrderStatus orderStatus = (OrderStatus) obj;
        Collection collection = (Collection) obj2;
        if (orderStatus != OrderStatus.BUSY && orderStatus != OrderStatus.OFFLINE) {
            return collection;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public void dispatch(TripHandler tripHandler, TripManager tripManager, boolean z) {
        // Ignores both kind and the flag, and ends the trip on every call.
        tripHandler.onTripEnd(tripManager);
    }

    @Override
    public Object create(ComponentContainer paymentState) {
        // Ignores kind and collects every Subscriber component registered without a qualifier into
        // a set for the new TaskRegistry.
        Set subscribers = paymentState.setOf(Qualified.unqualified(Subscriber.class));
        // Firebase's process-wide library version registrar (one instance, made on first use).
        GlobalLibraryVersionRegistrar cancelableTask = GlobalLibraryVersionRegistrar.getInstance();
        return new TaskRegistry(subscribers, cancelableTask);
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        DoubleTextChipState state = (DoubleTextChipState) obj;
        DoubleTextChipState otherState = (DoubleTextChipState) obj2;
        // Treats two chip states as the same item when their ids are equal under ==, whatever
        // their other fields hold.
        return state.id == otherState.id;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return ((Holder) obj).unwrap();
            case 6:
                {
                    FlaggedItems flaggedItems = (FlaggedItems) obj;
                    // enabled is a boxed Boolean, so unboxing a null value throws a
                    // NullPointerException.
                    if (flaggedItems.enabled.booleanValue()) {
                        // Emits each flagged item separately. When the flag is off, the result
                        // completes without items, so downstream sees only completion.
                        return Observable.fromIterable(flaggedItems.items);
                    }
                    return CompletableEmpty.INSTANCE.toObservable();
                }
            case 7:
                {
                    WayPlace wayPlace = (WayPlace) obj;
                    return new CardFormState(wayPlace.placeId);
                }
            case 15:
                // Ignores its input and always produces a load-more event with a null payload.
                return new TransactionListEvent(TransactionListAction.LOAD_MORE, null);
            case 20:
                {
                    Throwable throwable = (Throwable) obj;
                    // Turns any error into an empty Optional.
                    return Optional.empty();
                }
            default:
                // Any kind not named above extracts the place id.
                return ((WayPlace) obj).placeId;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Both branches unbox the Boolean, so a true value passes and a null argument throws a
        // NullPointerException.
        switch (this.kind) {
            case 8:
                return ((Boolean) obj).booleanValue();
            default:
                return ((Boolean) obj).booleanValue();
        }
    }
}
