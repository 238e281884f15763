/*
 * Supplies application-wide values chosen by switchId. When the three-argument constructor has set
 * parent, get() hands the whole lookup to a new ComponentSupplier over that parent, and the switch
 * here is never reached. Otherwise case 0 builds a message registry that ties protocol ids to
 * classes and factories, and cases 6 to 8 return Firebase Performance objects. Cases 10 to 24
 * create fresh stores and helpers, and the remaining ids return constants or a new AppState. No
 * result is stored in a field, so every call to get() repeats its work.
 */
package app.provider;

import app.cache.CacheRegistry;
import app.config.AppConfig;
import app.flags.FlagStore;
import app.mode.FeatureState;
import app.messages.BaseMessage;
import app.protocol.Message1473;
import app.protocol.Message1474;
import app.protocol.Message1475;
import app.protocol.Message1476;
import app.protocol.Message1477;
import app.protocol.Message1478;
import app.protocol.Message1479;
import app.protocol.Message1480;
import app.protocol.Message1481;
import app.protocol.Message1482;
import app.protocol.Message1483;
import app.protocol.Message1484;
import app.protocol.Message1485;
import app.protocol.Message1486;
import app.protocol.Message1487;
import app.protocol.Message1488;
import app.protocol.Message1489;
import app.protocol.Message1490;
import app.protocol.Message1491;
import app.protocol.Message1492;
import app.protocol.Message1493;
import app.protocol.Message1494;
import app.protocol.Message1495;
import app.protocol.Message1496;
import app.protocol.Message1497;
import app.protocol.Message1608;
import app.protocol.Message1609;
import app.protocol.Message1610;
import app.protocol.Message1611;
import app.protocol.Message1653;
import app.protocol.Message1654;
import app.protocol.Message1655;
import app.protocol.Message1656;
import app.protocol.Message1716;
import app.protocol.Message1717;
import app.protocol.Message1718;
import app.protocol.Message1719;
import app.protocol.Message1762;
import app.protocol.Message1763;
import app.protocol.Message1764;
import app.protocol.Message1765;
import app.protocol.Message1834;
import app.protocol.Message1835;
import app.protocol.Message1836;
import app.protocol.Message1837;
import app.protocol.Message1929;
import app.protocol.Message1930;
import app.protocol.Message1931;
import app.protocol.Message1932;
import app.protocol.Message1950;
import app.protocol.Message1951;
import app.protocol.Message1952;
import app.protocol.Message1953;
import app.protocol.MessageBuilders;
import app.protocol.MessageCreators;
import app.protocol.MessageEnvelope;
import app.protocol.MessageHeader;
import app.protocol.MessageMakers;
import app.protocol.MessageProducers;
import app.messages.MessageRegistry;
import app.protocol.MessageSuppliers;
import app.registry.IntKeyMap;
import app.registry.TypeRegistry;
import app.state.AppState;
import app.work.TaskFactory;

import dagger.internal.Preconditions;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;

import java.util.HashMap;
import java.util.HashSet;

import chatcache.ChatCache;
import app.chat.ChatDraftMap;
import app.chat.ChatListStore;
import app.chat.ChatPresenceMap;
import app.chat.ChatReadMap;
import app.chat.ChatRoomMap;
import app.chat.ChatSubscriptionHub;
import app.chat.ChatTypingMap;
import app.chat.ChatUserMap;
import app.chat.ConcurrentSessionMap;
import app.chat.MultiCache;
import app.chat.PendingAckMap;
import app.chat.ValueCache;
import scheduling.EventQueue;
import app.verify.SignatureVerifier;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ModuleProvider implements Factory {
    /**
     * The same id means different things by mode. With parent set it follows ComponentSupplier's
     * mapping, where 2 gives device info; without parent, 2 gives a FeatureState.
     */
    public final int switchId;

    /**
     * Leaves parent null, so get() always uses the local switch below.
     */
    public ModuleProvider(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Returns Object, so each caller casts to the type its id produces; a mismatched id shows up
     * only as a ClassCastException at the caller.
     */
    @Override
    public final Object get() {
        // This check runs before the switch, so a case added below has no effect for instances
        // built with a parent. A new ComponentSupplier is made on every call, with null for its
        // module argument, which it does not keep.
        if (parent != null) {
            return new ComponentSupplier(null, parent, switchId).get();
        }
        // Ids 0 to 25 have cases; any other value, negatives included, falls to default and
        // returns a new AppState.
        switch (switchId) {
            // Fills a new registry in place. Three base classes go into coreTypes, 53 message
            // classes into messageTypes, and 53 entries into factories, one per message class,
            // keyed by the number in that class's name. The int given to each factory is its own
            // selector, not the id; for example, id 1475 maps to new MessageBuilders(28). The
            // casts require those fields to be a HashSet and an IntKeyMap at runtime, else
            // ClassCastException. To add a message, add both its class and a put under the
            // matching id.
            case 0:
                // Registers the known message classes and their factories by id.
                TypeRegistry registry = new MessageRegistry(0);
                ((HashSet) registry.coreTypes).add(BaseMessage.class);
                ((HashSet) registry.coreTypes).add(MessageHeader.class);
                ((HashSet) registry.coreTypes).add(MessageEnvelope.class);
                ((HashSet) registry.messageTypes).add(Message1473.class);
                ((HashSet) registry.messageTypes).add(Message1474.class);
                ((HashSet) registry.messageTypes).add(Message1475.class);
                ((HashSet) registry.messageTypes).add(Message1476.class);
                ((HashSet) registry.messageTypes).add(Message1477.class);
                ((HashSet) registry.messageTypes).add(Message1478.class);
                ((HashSet) registry.messageTypes).add(Message1479.class);
                ((HashSet) registry.messageTypes).add(Message1480.class);
                ((HashSet) registry.messageTypes).add(Message1481.class);
                ((HashSet) registry.messageTypes).add(Message1482.class);
                ((HashSet) registry.messageTypes).add(Message1483.class);
                ((HashSet) registry.messageTypes).add(Message1484.class);
                ((HashSet) registry.messageTypes).add(Message1485.class);
                ((HashSet) registry.messageTypes).add(Message1486.class);
                ((HashSet) registry.messageTypes).add(Message1487.class);
                ((HashSet) registry.messageTypes).add(Message1488.class);
                ((HashSet) registry.messageTypes).add(Message1489.class);
                ((HashSet) registry.messageTypes).add(Message1490.class);
                ((HashSet) registry.messageTypes).add(Message1491.class);
                ((HashSet) registry.messageTypes).add(Message1492.class);
                ((HashSet) registry.messageTypes).add(Message1493.class);
                ((HashSet) registry.messageTypes).add(Message1494.class);
                ((HashSet) registry.messageTypes).add(Message1495.class);
                ((HashSet) registry.messageTypes).add(Message1496.class);
                ((HashSet) registry.messageTypes).add(Message1497.class);
                ((HashSet) registry.messageTypes).add(Message1608.class);
                ((HashSet) registry.messageTypes).add(Message1609.class);
                ((HashSet) registry.messageTypes).add(Message1610.class);
                ((HashSet) registry.messageTypes).add(Message1611.class);
                ((HashSet) registry.messageTypes).add(Message1653.class);
                ((HashSet) registry.messageTypes).add(Message1654.class);
                ((HashSet) registry.messageTypes).add(Message1655.class);
                ((HashSet) registry.messageTypes).add(Message1656.class);
                ((HashSet) registry.messageTypes).add(Message1716.class);
                ((HashSet) registry.messageTypes).add(Message1717.class);
                ((HashSet) registry.messageTypes).add(Message1718.class);
                ((HashSet) registry.messageTypes).add(Message1719.class);
                ((HashSet) registry.messageTypes).add(Message1762.class);
                ((HashSet) registry.messageTypes).add(Message1763.class);
                ((HashSet) registry.messageTypes).add(Message1764.class);
                ((HashSet) registry.messageTypes).add(Message1765.class);
                ((HashSet) registry.messageTypes).add(Message1834.class);
                ((HashSet) registry.messageTypes).add(Message1835.class);
                ((HashSet) registry.messageTypes).add(Message1836.class);
                ((HashSet) registry.messageTypes).add(Message1837.class);
                ((HashSet) registry.messageTypes).add(Message1950.class);
                ((HashSet) registry.messageTypes).add(Message1951.class);
                ((HashSet) registry.messageTypes).add(Message1952.class);
                ((HashSet) registry.messageTypes).add(Message1953.class);
                ((HashSet) registry.messageTypes).add(Message1929.class);
                ((HashSet) registry.messageTypes).add(Message1930.class);
                ((HashSet) registry.messageTypes).add(Message1931.class);
                ((HashSet) registry.messageTypes).add(Message1932.class);
                ((IntKeyMap) registry.factories).put(1473, new MessageFactory(0));
                ((IntKeyMap) registry.factories).put(1474, new MessageFactory(1));
                ((IntKeyMap) registry.factories).put(1475, new MessageBuilders(28));
                ((IntKeyMap) registry.factories).put(1476, new MessageBuilders(29));
                ((IntKeyMap) registry.factories).put(1477, new MessageCreators(24));
                ((IntKeyMap) registry.factories).put(1478, new MessageCreators(25));
                ((IntKeyMap) registry.factories).put(1479, new MessageCreators(5));
                ((IntKeyMap) registry.factories).put(1480, new MessageCreators(6));
                ((IntKeyMap) registry.factories).put(1481, new MessageFactory(7));
                ((IntKeyMap) registry.factories).put(1482, new MessageFactory(8));
                ((IntKeyMap) registry.factories).put(1483, new MessageMakers(23));
                ((IntKeyMap) registry.factories).put(1484, new MessageMakers(24));
                ((IntKeyMap) registry.factories).put(1485, new MessageBuilders(11));
                ((IntKeyMap) registry.factories).put(1486, new MessageBuilders(12));
                ((IntKeyMap) registry.factories).put(1487, new MessageCreators(11));
                ((IntKeyMap) registry.factories).put(1488, new MessageCreators(22));
                ((IntKeyMap) registry.factories).put(1489, new MessageCreators(23));
                ((IntKeyMap) registry.factories).put(1490, new MessageCreators(3));
                ((IntKeyMap) registry.factories).put(1491, new MessageCreators(4));
                ((IntKeyMap) registry.factories).put(1492, new MessageFactory(5));
                ((IntKeyMap) registry.factories).put(1493, new MessageFactory(6));
                ((IntKeyMap) registry.factories).put(1494, new MessageMakers(21));
                ((IntKeyMap) registry.factories).put(1495, new MessageMakers(22));
                ((IntKeyMap) registry.factories).put(1496, new MessageBuilders(9));
                ((IntKeyMap) registry.factories).put(1497, new MessageBuilders(10));
                ((IntKeyMap) registry.factories).put(1608, new MessageBuilders(5));
                ((IntKeyMap) registry.factories).put(1609, new MessageBuilders(6));
                ((IntKeyMap) registry.factories).put(1610, new MessageBuilders(7));
                ((IntKeyMap) registry.factories).put(1611, new MessageBuilders(8));
                ((IntKeyMap) registry.factories).put(1653, new MessageCreators(9));
                ((IntKeyMap) registry.factories).put(1654, new MessageCreators(10));
                ((IntKeyMap) registry.factories).put(1655, new MessageCreators(7));
                ((IntKeyMap) registry.factories).put(1656, new MessageCreators(8));
                ((IntKeyMap) registry.factories).put(1716, new MessageSuppliers(14));
                ((IntKeyMap) registry.factories).put(1717, new MessageSuppliers(15));
                ((IntKeyMap) registry.factories).put(1718, new MessageSuppliers(16));
                ((IntKeyMap) registry.factories).put(1719, new MessageSuppliers(17));
                ((IntKeyMap) registry.factories).put(1762, new MessageProducers(24));
                ((IntKeyMap) registry.factories).put(1763, new MessageProducers(25));
                ((IntKeyMap) registry.factories).put(1764, new MessageProducers(26));
                ((IntKeyMap) registry.factories).put(1765, new MessageProducers(27));
                ((IntKeyMap) registry.factories).put(1834, new MessageProducers(9));
                ((IntKeyMap) registry.factories).put(1835, new MessageProducers(10));
                ((IntKeyMap) registry.factories).put(1836, new MessageProducers(11));
                ((IntKeyMap) registry.factories).put(1837, new MessageProducers(12));
                ((IntKeyMap) registry.factories).put(1950, new MessageFactory(17));
                ((IntKeyMap) registry.factories).put(1951, new MessageFactory(18));
                ((IntKeyMap) registry.factories).put(1952, new MessageFactory(19));
                ((IntKeyMap) registry.factories).put(1953, new MessageFactory(20));
                ((IntKeyMap) registry.factories).put(1929, new MessageBuilders(20));
                ((IntKeyMap) registry.factories).put(1930, new MessageBuilders(21));
                ((IntKeyMap) registry.factories).put(1931, new MessageBuilders(22));
                ((IntKeyMap) registry.factories).put(1932, new MessageBuilders(23));
                // Each call returns a separate registry, so entries added to one later are not
                // seen through another.
                return registry;

            // Kotlin's Dispatchers is used from Java through its static getters.
            case 1:
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                // The null check throws NullPointerException if no main dispatcher object is
                // returned, rather than handing null to the caller.
                Preconditions.checkNotNullFromProvides(dispatcher);
                return dispatcher;

            case 2:
                FlagStore.current.get();
                // Boolean.FALSE.booleanValue() is false, so as written this case returns
                // FeatureState.DISABLED whatever the flag store holds.
                if (Boolean.FALSE.booleanValue()) {
                    return FeatureState.ENABLED;
                }
                return FeatureState.DISABLED;

            // Cases 3 and 9 both return the shared Boolean.FALSE constant, so callers comparing by
            // identity see the same object.
            case 3:
                return Boolean.FALSE;

            case 4:
                // Builds a new SignatureVerifier with selector 17 on every call.
                SignatureVerifier verifier = new SignatureVerifier(17);
                new HashMap<>();
                return verifier;

            case 5:
                // Returns a fresh CacheRegistry on every call; no two callers share one through
                // this provider.
                CacheRegistry cacheRegistry = new CacheRegistry();
                new android.util.LruCache(100);
                new android.util.LruCache(100);
                return cacheRegistry;

            // Cases 6 to 8 return the Firebase Performance library's getInstance() objects. Unlike
            // the stores further down, repeated calls give the same instance each time.
            case 6:
                ConfigResolver perfConfig = ConfigResolver.getInstance();
                // checkNotNullFromProvides throws NullPointerException on null, so a missing
                // instance fails here instead of later in the caller.
                Preconditions.checkNotNullFromProvides(perfConfig);
                return perfConfig;

            case 7:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(remoteConfigManager);
                return remoteConfigManager;

            case 8:
                SessionManager sessionManager = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(sessionManager);
                return sessionManager;

            case 9:
                return Boolean.FALSE;

            // Cases 10 to 22 each construct a new, empty store. Two calls with id 14 give two
            // ConcurrentSessionMap objects that share nothing through this class.
            case 10:
                return new ChatCache();

            case 11:
                return new ValueCache();

            case 12:
                return new MultiCache();

            case 13:
                return new PendingAckMap();

            case 14:
                return new ConcurrentSessionMap();

            case 15:
                return new ChatRoomMap();

            case 16:
                return new ChatUserMap();

            case 17:
                return new ChatReadMap();

            case 18:
                return new ChatListStore();

            case 19:
                return new ChatDraftMap();

            case 20:
                return new ChatTypingMap();

            case 21:
                return new ChatSubscriptionHub();

            case 22:
                return new ChatPresenceMap();

            // Builds a new TaskFactory with selector 4 per call.
            case 23:
                return new TaskFactory(4);

            // A new EventQueue per call; events put on one are not visible on another built here.
            case 24:
                return new EventQueue();

            case 25:
                // AppConfig.DEFAULT is a static field, so this returns the same object on each
                // call. The check throws NullPointerException if that field is null.
                AppConfig appConfig = AppConfig.DEFAULT;
                Preconditions.checkNotNullFromProvides(appConfig);
                return appConfig;

            default:
                // Reached for every id outside 0 to 25.
                return new AppState();
        }
    }

    /**
     * The first argument is not kept and parent stays null, so this behaves like the one-argument
     * constructor.
     */
    public ModuleProvider(Object ignored, int switchId) {
        this.switchId = switchId;
    }

    /**
     * A module value read through the parent graph's provider (ServiceGraph: updater 0, timer 1,
     * parent module 2, reporter 3, executor 4): get() is that of a ComponentSupplier over parent.
     */
    public ModuleProvider(Object module, SwitchingProvider parent, int switchId) {
        this.switchId = switchId;
        // Once parent is set, every get() delegates, whatever the id.
        this.parent = parent;
    }

    /** Set only by the three-argument constructor. */
    public SwitchingProvider parent;
}
