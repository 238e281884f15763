/*
 * Gathers many small callbacks in one class, with the int kind choosing the behaviour inside each
 * method that switches. It acts as an RxJava Consumer, Predicate, Function and BiFunction, a
 * Firebase component factory and version extractor, a Play services Continuation, and a
 * row-binding callback. Consumer kind 0 drops a trip's channel state from RuntimeEventsFeature,
 * and other Consumer kinds hand server descriptions to the registry. The Predicate and Function
 * switches cover event filters, error-code checks, a transport context query, card number cleanup,
 * UI event construction and a JSON server config decoder. Methods without a switch ignore kind.
 */
package app.bubble;

import app.api.LocationInfo;
import app.cards.CardItem;
import app.cards.CardViewHolder;
import app.chain.LinkedItem;
import transport.TransportSettings;
import app.identity.Identified;
import kotlin.Unit;
import app.connection.ResolverConfigCodec;
import app.connection.UrlProbeManager;
import errors.ErrorUtils;
import app.form.field.FieldValue;
import app.json.JsonList;
import app.json.JsonMap;
import logging.Logger;
import app.logging.SystemChangeEvent;
import app.map.OrderStates;
import app.map.view.BoundTextView;
import app.map.view.TextViewField;
import app.messages.OrderState;
import app.model2.Callback;
import app.model2.ChildPosition;
import app.model2.LayoutSpec;
import app.config.ConfigReader;
import app.payment.CardNumbers;
import app.net.doh.ByteMatrixKey;
import streams.ResultHolder;
import app.rows.ItemRowHolder;
import app.server.ServerRegistry;
import app.server.ServerUrlDescription;
import app.suppliers.LazySupplier;
import app.sync.SyncRequest;
import app.text.source.TextSource;
import app.tls.TlsSettings;
import app.triggers.Trigger;
import app.trips.ActiveTrip;
import app.trips.Trip;
import app.ui.event.CompanyEvent;
import app.ui.event.CompanyEventData;
import app.ui.view.Status2;
import app.util.CollectionUtils;
import app.widgets.StatusTextView;

import ui.actions.ChannelAction;
import ui.actions.ChannelEvent;
import ui.actions.RestrictionAction;
import ui.actions.RestrictionEvent;
import ui.event.DocumentAction;
import ui.event.DocumentContent;
import ui.event.DocumentEvent;
import util.tuple.Pair2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

public final class SwitchFunction implements Consumer, Predicate, ComponentFactory, Function, Callback, Continuation, LibraryVersionComponent.VersionExtractor<Context>, BiFunction {
    /**
     * Set once at construction; only accept, create, test and the one-argument apply read it.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * A plain cast, which throws ClassCastException for any non-null object of another type.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // When no application info is available, an empty string takes the place of a version.
        if (applicationInfo != null) {
            // The minimum SDK level declared by the app, as a decimal string.
            return String.valueOf(applicationInfo.minSdkVersion);
        }
        return "";
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                {
                    Trip trip = (Trip) obj;
                    // Removal is keyed by the trip id, and a trip with no entry leaves the map
                    // unchanged.
                    RuntimeEventsFeature.statesByKey.remove(trip.getId());
                    return;
                }
            default:
                {
                    ServerUrlDescription[] servers = (ServerUrlDescription[]) obj;
                    // Passes the whole array to the shared ServerRegistry instance.
                    ServerRegistry.getInstance().setServers(servers);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Sets obj's next link to obj2 and returns obj2, so reducing a sequence with this chains
        // the items in order and yields the last one.
        return ((LinkedItem) obj).next = (LinkedItem) obj2;
    }

    /** A plain-text answer as it came (kind 21: the internet check and the JSON DNS lookup read their answer with it). */
    public Object b(String str) {
        return str;
    }

    @Override
    public void accept2(Object obj, LayoutSpec layoutSpec) {
        // Binds a card item to its row by reading each value from the item's supplier at bind time
        // and pushing it into the matching view; the casts require a CardItem and an
        // ItemRowHolder.
        CardItem item = (CardItem) obj;
        ItemRowHolder holder = (ItemRowHolder) (CardViewHolder) layoutSpec;
        BoundTextView boundTextView = holder.titleView;
        TextSource textSource = (TextSource) item.textSource.get();
        // These getClass calls only force a NullPointerException when a holder view is missing,
        // before its setter runs.
        boundTextView.getClass();
        boundTextView.setSource(textSource);
        StatusTextView statusView = holder.statusView;
        String str = (String) item.name.get();
        statusView.getClass();
        statusView.setText(str);
        statusView.setStatus((Status2) item.status.get());
        TextViewField textViewField = holder.descriptionView;
        String str2 = (String) item.description.get();
        textViewField.getClass();
        textViewField.setText(str2);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Each kind creates a new registrar, takes the first component it declares and runs that
        // component's factory: kind 7 uses the installations registrar and any other kind uses the
        // A/B testing one.
        switch (kind) {
            case 7:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                return new AbtRegistrar().getComponents().get(0).getFactory().create(container);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 1:
                // Identity comparison with the enum constant, so only LOCATION_PROVIDERS events
                // pass.
                return ((SystemChangeEvent) obj) == SystemChangeEvent.LOCATION_PROVIDERS;
            case 2:
                return !((LocationInfo) obj).flag;
            // Passes a trip whose status is in the cancelled set or the payment set; getStatus is
            // read again before the second check.
            case 3:
                {
                    ActiveTrip activeTrip = (ActiveTrip) obj;
                    OrderState status = activeTrip.getStatus();
                    if (!OrderStates.cancelledStates.contains(status)) {
                        status = activeTrip.getStatus();
                        if (!OrderStates.paymentStates.contains(status)) {
                            return false;
                        }
                    }
                    return true;
                }
            case 5:
                // Kinds 5, 6 and 22 filter errors by the code ErrorUtils extracts: kind 5 accepts
                // 3, kind 22 accepts 4, and kind 6 accepts either.
                return ErrorUtils.getErrorCode((Throwable) obj) == 3;
            case 6:
                {
                    int errorCode = ErrorUtils.getErrorCode((Throwable) obj);
                    return errorCode == 4 || errorCode == 3;
                }
            case 12:
                // Kind 12 passes true values and any unlisted kind passes false ones; a null
                // Boolean throws on unboxing in both cases.
                return (Boolean) obj;
            case 22:
                return ErrorUtils.getErrorCode((Throwable) obj) == 4;
            default:
                return !(Boolean) obj;
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores the task's outcome and always yields -1, boxed as an Integer.
        return -1;
    }

    /**
     * The owner argument is not stored, so SwitchFunction(x, k) behaves exactly like
     * SwitchFunction(k).
     */
    public SwitchFunction(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        // One completed Completable, returned through RxJavaPlugins.onAssembly by kind 27 and by
        // the default branch.
        Completable complete = Completable.complete();
        // These stay null unless kind 18 decodes a server and cipher settings.
        TransportSettings cipherConfig = null;
        ServerUrlDescription server = null;
        switch (kind) {
            case 21:
                return b((String) obj);
            case 4:
                {
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    // Returns each transport context that has at least one event, once, by joining
                    // events.context_id to the context id.
                    Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            TransportContext.Builder builder = TransportContext.builder();
                            builder.setBackendName(rawQuery.getString(1));
                            // The stored int is mapped back to a priority value through
                            // PriorityMapping.
                            builder.setPriority(PriorityMapping.valueOf(rawQuery.getInt(2)));
                            String string = rawQuery.getString(3);
                            // Null extras stay null; otherwise the column's Base64 text is decoded
                            // with default flags.
                            builder.setExtras(string == null ? null : Base64.decode(string, 0));
                            arrayList.add(builder.build());
                        }
                        return arrayList;
                    } finally {
                        // The cursor is closed whether the list is returned or an exception
                        // escapes.
                        rawQuery.close();
                    }
                }
            case 8:
                {
                    // An absent Optional becomes null here; if nullIfEmpty then returns null, the
                    // result is an empty Optional.
                    String value = (String) ((Optional) obj).orElse(null);
                    Logger log = CardNumbers.LOG;
                    String number = CollectionUtils.nullIfEmpty(value);
                    if (number != null) {
                        // Spaces are removed before the 19-character cut. For example, "1234 5678
                        // 9012 3456 7890" has 24 characters, 20 once the spaces are gone, and
                        // keeps its first 19.
                        number = number.replaceAll(" ", "");
                        if (number.length() > 19) {
                            number = number.substring(0, 19);
                        }
                    }
                    return Optional.ofNullable(number);
                }
            case 9:
                {
                    Integer num = ((ChildPosition) obj).position;
                    RestrictionAction restrictionAction = RestrictionAction.CHOOSE_RESTRICTION;
                    // Wraps the chosen child position in a CHOOSE_RESTRICTION event.
                    return new RestrictionEvent(restrictionAction, num);
                }
            case 10:
                {
                    Unit unitValue = (Unit) obj;
                    RestrictionAction restrictionAction = RestrictionAction.EXIT_FOREVERMORE;
                    // The Unit input is ignored; kinds 10 and 16 each return a fixed event with no
                    // payload.
                    return new RestrictionEvent(restrictionAction, null);
                }
            case 16:
                {
                    Unit unitValue = (Unit) obj;
                    CompanyEvent companyEvent = CompanyEvent.LOGOUT_ACCOUNT;
                    return new CompanyEventData(companyEvent, null);
                }
            case 17:
                {
                    Boolean value = (Boolean) obj;
                    Logger log = UrlProbeManager.LOG;
                    // The Boolean is discarded and Unit is always returned.
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    String str = (String) obj;
                    Logger log = ResolverConfigCodec.LOG;
                    // When nullIfEmpty gives null, decoding is skipped and the method returns
                    // null.
                    if (CollectionUtils.nullIfEmpty(str) != null) {
                        // Each JSON key feeds one part of the server description. Keys read with a
                        // null default come back as null when missing, and port and
                        // certPublicKeyHashes fall back to an empty string before parsing.
                        JsonMap json = new JsonMap(str);
                        String scheme = json.optString("scheme", null);
                        String host = json.optString("host", null);
                        Integer port = ConfigReader.parsePort(json.optString("port", ""));
                        String sni = json.optString("sni", null);
                        String hostHeader = json.optString("hostHeader", null);
                        String tlsStrategy = json.optString("tlsStrategy", null);
                        // cipherInfo is read raw: only a nested JSON object is used, and anything
                        // else means no transport settings.
                        Object cipherValue = json.values.get("cipherInfo");
                        JsonMap cipherJson;
                        if (cipherValue instanceof JsonMap) {
                            cipherJson = (JsonMap) cipherValue;
                        } else {
                            cipherJson = null;
                        }
                        String transport = json.optString("transport", null);
                        String recordAncestorId = json.optString("recordAncestorId", null);
                        String sourceInfo = json.optString("sourceInfo", null);
                        byte[][] certHashes = TlsSettings.decodeHashes(json.optString("certPublicKeyHashes", ""));
                        String certHostname = json.optString("certHostname", null);
                        // Pins are built if either the hashes or the hostname is present, and stay
                        // null only when both are absent.
                        ByteMatrixKey pins = certHashes == null && certHostname == null ? null : new ByteMatrixKey(certHashes, certHostname);
                        // When create returns null, no other fields are set and null is returned.
                        server = ServerUrlDescription.create(scheme, host, port, sni, hostHeader, TlsSettings.parseTlsStrategy(tlsStrategy), pins, null);
                        if (server != null) {
                            server.serverName = recordAncestorId;
                            server.suffix = sourceInfo;
                            if (cipherJson != null) {
                                JsonList suites = cipherJson.getList("suites");
                                String strategy = cipherJson.optString("strategy", null);
                                ArrayList list = new ArrayList<>();
                                int size = suites.items.size();
                                for (int i = 0; i < size; i++) {
                                    int suiteId = suites.getInt(i);
                                    // Suite ids are resolved through Identified.byId, which is
                                    // built lazily on first use and stored back. Unknown ids are
                                    // logged and skipped, so the list can be shorter than the JSON
                                    // array.
                                    Identified suite = (Identified) (Identified.byId = (Map) CollectionUtils.lazyInit(Identified.byId, new LazySupplier(19))).get(suiteId);
                                    if (suite != null) {
                                        list.add(suite);
                                    } else {
                                        ResolverConfigCodec.LOG.warn("Tried to deserialize not existing cipher: " + suiteId);
                                    }
                                }
                                int cipherStrategy = TlsSettings.parseStrategy(strategy);
                                cipherConfig = new TransportSettings(cipherStrategy, list);
                            }
                            // Assigns null when the JSON had no cipherInfo object.
                            server.transportSettings = cipherConfig;
                            server.transport = transport;
                        }
                    }
                    if (server != null) {
                        // Every server that is decoded is marked secure, whatever its scheme.
                        server.secure = true;
                    }
                    return server;
                }
            case 19:
                // Wraps the pair in a SWITCH_CHANNEL event.
                return new ChannelEvent(ChannelAction.SWITCH_CHANNEL, (Pair2) obj);
            case 24:
                return new ResultHolder(obj);
            case 26:
                {
                    FieldValue fieldValue = (FieldValue) obj;
                    // A non-empty image url gives EDIT_IMAGE and anything else gives SET_IMAGE;
                    // the name and url are carried along either way.
                    DocumentAction documentAction = CollectionUtils.isNotEmpty(fieldValue.imageUrl) ? DocumentAction.EDIT_IMAGE : DocumentAction.SET_IMAGE;
                    return new DocumentEvent(documentAction, new DocumentContent(fieldValue.name, fieldValue.imageUrl));
                }
            case 27:
                {
                    Trigger trigger = (Trigger) obj;
                    // The trigger is ignored and the result completes at once.
                    return RxJavaPlugins.onAssembly(complete);
                }
            default:
                {
                    // The sync request is ignored, and as with kind 27 the result completes at
                    // once.
                    SyncRequest syncRequest = (SyncRequest) obj;
                    return RxJavaPlugins.onAssembly(complete);
                }
        }
    }
}
