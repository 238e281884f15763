/*
 * Bundles several unrelated callbacks behind three untyped slots, source, listener and extra,
 * which each method casts to the types it needs, so an instance only works for the methods that
 * match how its slots were filled. As a list-change callback it copies, inserts or removes items
 * in a Section's list from a backing list and then reports the range to a DatabaseCallback. As a
 * reference counter it builds one PluginHost on the first acquire, keeps the acquiring event loops
 * in a set, and tears the host down when release removes the last of them. It also parses the
 * fallback server urls stored under a push key into typed url records, logging and deleting the
 * stored value when parsing fails. The remaining methods add a subscriber under a key, forward
 * request failures and clear a finished task's pending entry.
 */
package app.connection;

import driver.DatabaseCallback;

import events.ResultListener;

import app.model2.IntPair;

import message.ExitMessage;

import api.EventType;
import api.SessionEvent;

import analytics.ListChangeCallback;
import analytics.RequestCallback;

import app.net.doh.ByteMatrixKey;
import app.net.doh.DohUrlMergeType;
import app.net.doh.DohUrlRecord;
import app.net.doh.MergedDohUrlRecord;
import app.net.doh.PlainUrlRecord;
import app.net.doh.PortDohUrlRecord;
import app.net.doh.ServerName;
import app.net.doh.ServerUrlRecord;
import app.net.doh.UrlRecord;

import cipher.CipherSuiteEntry;
import app.payload.EncodedPayload;

import common.ReferenceCounted;

import app.settings2.Section;

import core.Registration;

import registry.SubscriptionRegistry;

import app.storage.Credentials;

import app.session.PluginHost;

import plugin.PluginConfig;

import app.init.MainHandler;

import app.nav.BaseActivityController;

import receiver.BroadcastListener;

import app.socket2.CommunicationClient;

import app.ui.contract.ItemListener;


import app.config.ConfigReader;

import app.tls.TlsSettings;

import app.server.TlsPolicy;

import app.util.CollectionUtils;

import app.json.JsonList;
import app.json.JsonMap;
import app.json.JsonError;

import tasks.TaskContinuation;

import logging.Logger;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;

/**
 * Serves as a list-change callback, a reference counter and a task completion listener; which role
 * an instance plays depends on what its constructor put into the three slots.
 */
public final class PushFallbackHandler implements ReferenceCounted, ListChangeCallback, OnCompleteListener {
    /**
     * Role-dependent slot: a Section, SubscriptionRegistry, Credentials, PluginHost (null until
     * acquire and again after the last release), RequestCallback or ScheduledFuture, depending on
     * the method called.
     */
    public Object source;
    /**
     * Role-dependent slot: the backing list for range updates, a Registration, a Logger, a
     * PluginConfig, a String passed on with failures, or a TaskContinuation.
     */
    public Object listener;
    /**
     * Role-dependent slot: a DatabaseCallback, a subscription key String, the HashSet of event
     * loops holding the host, an ArrayList passed on with failures, or a task id String.
     */
    public Object extra;
    /** The session's connection (app.session2.ConnectionManager) once there is one; new push tokens go to it. */
    public Object deviceProxy;

    /** The remote config state (ConfigState) the url probe manager reads its settings from. */
    public Object config;
    /**
     * The same preferences and logger as source and listener, under the names the url tasks read
     * them by (UrlProbeManager sets both pairs).
     */
    public Object preferences;
    public Object logger;
    /**
     * The screens' service graph when this is their environment (MessageFormatter.environment; the
     * settings screens check it before building a presenter); set by whoever builds the environment
     * (AppGraph's handler, whose listener is that graph).
     */
    public Object services;
    /** Where the driver's pushed status updates go (MappingFunction kind 10). */
    public final io.reactivex.rxjava3.subjects.PublishSubject subject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** The fallback urls in this text (parseFallbackUrls under the name the probe manager calls). */
    public static List<ServerUrlRecord> parseUrls(PushFallbackHandler handler, String urls) throws JsonError {
        // Unlike getFallbackUrls, this lets a JsonError or any other parse failure reach the
        // caller.
        return parseFallbackUrls(handler, urls);
    }

    /**
     * The slots are only cast when a method uses them, so a wrong type shows up as a
     * ClassCastException at that call, not here.
     */
    public PushFallbackHandler(Object source, Object listener, Object extra) {
        this.source = source;
        this.listener = listener;
        this.extra = extra;
    }

    /**
     * Takes the same three slots in listener, extra, source order.
     */
    public PushFallbackHandler(Object listener, Object extra, Object source, boolean flag) {
        this.listener = listener;
        this.extra = extra;
        this.source = source;
    }

    /**
     * extra starts as an empty CopyOnWriteArrayList, source as an empty HashMap, and the runnable
     * goes into listener.
     */
    public PushFallbackHandler(Runnable runnable) {
        extra = new CopyOnWriteArrayList<>();
        source = new HashMap<>();
        listener = runnable;
    }

    public PushFallbackHandler() {}

    // region Instance behavior

    /**
     * Обновление данных.
     */
    @Override
    public void onRangeChanged(int i, int i2, int i3) {
        // i is the start in the section, i2 the item count and i3 the start in the backing list;
        // e.g. (2, 3, 5) copies backing items 5 to 7 into section positions 2 to 4.
        List<Object> data = (List<Object>) listener;

        List<Object> listData = ((Section) source).items;
        for (int index = 0; index < i2; index++) {
            // set replaces in place, so the section keeps its size and i + i2 must not exceed it,
            // or set throws.
            listData.set(i + index, data.get(i3 + index));
        }

        ((DatabaseCallback) extra)
                .notifyChanged(new IntPair(i, i2), false);
    }

    /**
     * Регистрация подписчика.
     */
    public void registerPending() {
        // Nothing is registered unless listener holds a Registration and extra a non-empty key.
        if ((Registration) listener == null ||
                TextUtils.isEmpty((String) extra))
            return;

        // Locking the map itself makes the look-up-or-create and the add one step for any other
        // code that locks the same map.
        synchronized (((SubscriptionRegistry)source).subscriptions) {
            Set<Registration> subscribers = null;
            if (((SubscriptionRegistry) source).subscriptions.containsKey((String) extra)) {
                subscribers = ((SubscriptionRegistry) source)
                        .subscriptions.get((String) extra);
            } else {
                // The first subscriber for a key gets a new set, stored under that key before the
                // add below.
                subscribers = new HashSet<>();
                ((SubscriptionRegistry) source).subscriptions.put((String) extra, subscribers);
            }
            // Registering the same Registration twice leaves a single entry.
            if (!subscribers.contains((Registration) listener)) {
                subscribers.add((Registration) listener);
            }
        }
    }

    /**
     * Получение URL-адресов для подключения.
     */
    /** The stored fallback urls again (after a push replaced them). */
    public List<ServerUrlRecord> loadUrls() {
        return getFallbackUrls();
    }

    /**
     * Never throws: any read or parse failure is logged and gives an empty list.
     */
    public List<ServerUrlRecord> getFallbackUrls() {
        List<ServerUrlRecord> fallbackUrls = Collections.emptyList();
        // Declared outside the try so the error message can show the text that failed to parse, or
        // null if reading it failed.
        String source = null;

        Credentials pushFallbackInteractor = (Credentials) this.source;
        try {
            source = pushFallbackInteractor
                    .get("fallbackUrlsFromPushV2");

            // Null or empty stored text parses to an empty list without touching JSON.
            fallbackUrls = parseFallbackUrls(this, source);
        } catch (Throwable error) {
            ((Logger)listener).onError(
                    new RuntimeException("Error parsing urls from: " + source, error)
            );
            // Deleting the bad value means the next read finds nothing and returns an empty list,
            // not the same error again.
            pushFallbackInteractor.remove(
                    "fallbackUrlsFromPushV2");

                fallbackUrls = Collections.emptyList();
        }
        return fallbackUrls;
    }

    /**
     * Подключение.
     */
    public synchronized PluginHost acquire(Object eventLoop) {
        // Only the first acquire, or the first after a full release set source back to null,
        // builds and inits a host; later callers share it.
        if (this.source == null) {
            this.source = new PluginHost(this,
                    (PluginConfig) this.listener);
            ((PluginHost) this.source).init();
        }

        ((HashSet<Object>) extra).add(eventLoop);
        // Each caller's event loop was added to the HashSet in extra, so the same loop acquiring
        // twice counts once and one release undoes it.
        return (PluginHost) this.source;
    }

    /**
     * Обновление данных.
     */
    @Override
    public void onRangeInserted(int i, int i2, int i3) {
        // Arguments mean the same as in onRangeChanged; e.g. (0, 2, 4) inserts backing items 4 and
        // 5 at section positions 0 and 1.
        List<Object> data = (List<Object>) listener;

        List<Object> listData = ((Section) source).items;
        for (int index = 0; index < i2; index++) {
            // The target index grows with each insert so the copied items keep their backing-list
            // order.
            listData.add(i + index, data.get(i3 + index));
        }

        ((DatabaseCallback) extra)
                .notifyInserted(new IntPair(i, i2), false);
    }

    /**
     * Ошибка выполнения.
     */
    @Override
    public void onFailure(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((RequestCallback) source).notifyFailure(
                true,
                i, th, bArr,
                (String) listener,
                (ArrayList) extra);
    }

    /**
     * Обновление данных.
     */
    @Override
    public void onRangeRemoved(int i, int i2) {
        List<Object> listData = ((Section) source).items;
        for (int index = 0; index < i2; index++) {
            // Each removal at i shifts the next item down into i, so i2 calls drop positions i to
            // i + i2 - 1; e.g. (3, 2) removes the items at 3 and 4.
            listData.remove(i);
        }

        ((DatabaseCallback) extra)
                .notifyRemoved(new IntPair(i, i2), false);
    }

    /**
     * Отключение.
     */
    public synchronized void release(Object eventLoop) {
        HashSet<Object> eventLoops = (HashSet<Object>) extra;
        // Stops here if this loop never acquired the host or other loops still hold it; only the
        // last holder's release tears the host down.
        if (!eventLoops.remove(eventLoop) || !eventLoops.isEmpty()) {
            return;
        }

        PluginHost processor = (PluginHost) source;
        Logger logger = processor.logger;
        CommunicationClient communicationClient = processor.communicationClient;
        logger.info(
                "Processor({}) is stopping...", processor
        );

        // Listeners are notified in reverse order of registration.
        ArrayList listeners = processor.items;
        if (listeners != null) {
            // Walks backwards so the listener registered last hears onItemRemoved first.
            for (int index = listeners.size() - 1; index >= 0; index--) {
                ((ItemListener) listeners.get(index)).onItemRemoved(processor);
            }
        }

        // The result listener is assumed to be a BroadcastListener; its callback is cleared and
        // its receiver unregistered from the context it holds.
        ResultListener resultListener = processor.getResultListener();
        if (resultListener != null) {
            BroadcastListener broadcastListener = (BroadcastListener) resultListener;
            Context context = broadcastListener.context;
            broadcastListener.callback = null;
            context.unregisterReceiver(broadcastListener.receiver);
        }

        // The exit message is only sent on an open session, but Exit sent is logged whenever a
        // channel exists.
        if (processor.session.channel != null) {
            SessionEvent exitEvent = new SessionEvent(EventType.EXIT);
            if (processor.session.isOpen()) {
                processor.session.send(new ExitMessage(exitEvent));
            }
            logger.debug("Exit sent.");
        }

        processor.disposable.dispose();
        communicationClient.stop();
        communicationClient.clientManager.executor.shutdown();

        ((MainHandler) processor.mainHandler).removeCallbacksAndMessages(null);
        BaseActivityController navigation = (BaseActivityController) processor.navigation;
        navigation.callback = null;
        navigation.notifyBackStackChanged();
        processor.pending.clear();

        // Removing the host from its registry and nulling source lets the next acquire build a
        // fresh PluginHost.
        processor.registry.remove(processor);
        processor
                .logger
                .info("Processor({}) is stopped.", processor);
        source = null;
    }

    /**
     * Завершение задачи.
     */
    @Override
    public void onComplete(Task task) {
        // The slots hold the continuation tracking pending tasks, this task's id and a future
        // scheduled alongside it.
        TaskContinuation taskContinuation = (TaskContinuation) listener;
        String taskId = (String) extra;
        ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>) source;
        synchronized (taskContinuation.pendingTasks) {
            taskContinuation.pendingTasks.remove(taskId);
        }
        // cancel(false) does not interrupt the future's task if it has already started running.
        scheduledFuture.cancel(false);
    }

    // endregion

    // region Static behavior

    /**
     * Парсинг полученного списка URL-адресов для подключения.
     */
    public static ArrayList<ServerUrlRecord> parseFallbackUrls(PushFallbackHandler handler, String urls) throws JsonError {
        // Works in two passes: each JSON element becomes one UrlRecord in order, then only
        // ServerUrlRecords are kept.
        List<UrlRecord> oldRecords;
        // Null or empty text gives an empty result; any other text is parsed as a JSON array of
        // objects.
        if (CollectionUtils.isNullOrEmpty(urls)) {
            oldRecords = Collections.emptyList();
        } else {
            JsonList jsonArray = new JsonList(urls);
            oldRecords = new ArrayList<>(jsonArray.items.size());
            for (int i = 0; i < jsonArray.items.size(); i++) {
                JsonMap object = jsonArray.getObject(i);
                // scheme, host, ip, ip_gen_id, ip_gen_count, port and doh go through
                // normalizeValue; the remaining fields are used exactly as read.
                String scheme = CollectionUtils.normalizeValue(object.getString("scheme", null));
                String header = object.getString("host_header", null);
                String host = CollectionUtils.normalizeValue(object.getString("host", null));
                String ip = CollectionUtils.normalizeValue(object.getString("ip", null));
                String genId = CollectionUtils.normalizeValue(object.getString("ip_gen_id", null));
                String genCountStr = CollectionUtils.normalizeValue(object.getString("ip_gen_count", null));
                String portStr = CollectionUtils.normalizeValue(object.getString("port", null));
                String dohStrategy = CollectionUtils.normalizeValue(object.getString("doh", null));
                String sni = object.getString("sni", null);
                String transport = object.getString("transport", null);
                String tlsStrategy = object.getString("tls_strategy", null);
                String urlMergeTypeStr = object.getString("doh_url_merge_strategy", null);
                String hashes = object.getString("cert_public_key_hashes", null);
                String certHostname = object.getString("cert_hostname", null);

                // Stays null when doh_subnets is absent, which differs from an empty list when the
                // key is present but empty.
                ArrayList<Object> dohSubnets = null;
                JsonList dohSubnetsJA = object.getArray("doh_subnets");
                if (dohSubnetsJA != null) {
                    dohSubnets = new ArrayList<>();
                    for (int j = 0; j < dohSubnetsJA.items.size(); j++) {
                        dohSubnets.add(dohSubnetsJA.getString(j));
                    }
                }

                byte[][] hashesStr = null;
                ByteMatrixKey keyInfo = null;
                TlsPolicy tlsPolicy = TlsSettings.parseTlsStrategy(tlsStrategy);
                Integer port = ConfigReader.parsePort(portStr);
                EncodedPayload cipherInfo = null;

                hashesStr = TlsSettings.decodeHashes(hashes);
                // keyInfo is built when pin hashes or a certificate hostname is present, and stays
                // null when both are missing.
                if (hashesStr != null || certHostname != null) {
                    if (hashesStr == null && certHostname == null) {
                        keyInfo = null;
                    } else {
                        keyInfo = new ByteMatrixKey(hashesStr, certHostname);
                    }
                }

                JsonList jsonCipherArray = object.getArray("ciphers");
                if (jsonCipherArray != null) {
                    ArrayList<CipherSuiteEntry> items = new ArrayList<>();
                    for (int j = 0, jsonArraySize = jsonCipherArray.items.size(); j < jsonArraySize; j++) {
                        JsonMap jsonObject = jsonCipherArray.getObject(j);
                        String suite = jsonObject.getString("suite", null);
                        String strategyStr = jsonObject.getString("strategy", null);
                        // A missing or unreadable append flag counts as false, since any exception
                        // from getBoolean is swallowed.
                        boolean append = false;
                        try {
                            append = jsonObject.getBoolean("append");
                        } catch (Exception ignored) {}

                        ArrayList<Integer> suites = null;
                        if (suite != null) {
                            // suite holds dash-joined numeric ids, e.g. "12-34" gives [12, 34]; a
                            // non-numeric part throws NumberFormatException out of this method.
                            String[] ids = suite.split("-");
                            int idsCount = ids.length;
                            suites = new ArrayList<>(idsCount);
                            for (String id : ids) {
                                suites.add(Integer.valueOf(Integer.parseInt(id)));
                            }
                        }
                        items.add(new CipherSuiteEntry(TlsSettings.parseStrategy(strategyStr), suites, append));
                    }
                    // An empty ciphers array leaves cipherInfo null, the same as having no ciphers
                    // key.
                    if (!items.isEmpty()) {
                        cipherInfo = new EncodedPayload(items);
                    }
                }

                UrlRecord serverName;
                // An ip_gen_id takes priority over the doh and plain branches whatever else the
                // element holds.
                if (genId != null) {
                    // The generated address count is clamped to 1..256.
                    int genCount = ConfigReader.parseIntOrDefault(1, genCountStr);
                    // Example of the clamp: a count of 0 becomes 1 and 300 becomes 256.
                    if (genCount < 1) {
                        genCount = 1;
                    } else if (genCount > 256) {
                        genCount = 256;
                    }
                    serverName = new PortDohUrlRecord(genId, genCount, scheme, header, port, sni, tlsPolicy, keyInfo, cipherInfo, transport);
                } else if (dohStrategy == "strict" || dohStrategy != null && dohStrategy.equalsIgnoreCase("strict")) {
                    serverName = null;
                    if (host != null) {
                        // subnet_only with no subnets, or a missing host, builds no merged record,
                        // so the element falls through to a ServerName.
                        DohUrlMergeType mergeType = "subnet_only".equalsIgnoreCase(urlMergeTypeStr) ?
                                DohUrlMergeType.SUBNET_ONLY : DohUrlMergeType.DEFAULT;
                        if (mergeType == DohUrlMergeType.DEFAULT || CollectionUtils.hasItems(dohSubnets)) {
                            serverName = new MergedDohUrlRecord(
                                    host, mergeType,
                                    dohSubnets, scheme, header, port, sni, tlsPolicy, keyInfo, cipherInfo, transport);
                        }
                    }
                    if (serverName == null) {
                        // The element's JSON text is kept in a ServerName so the second pass can
                        // name the element in its error.
                        serverName = new ServerName(object.toString());
                    }
                } else {
                    // Plain records use host when ip is absent; with neither, the element becomes
                    // a ServerName.
                    if (ip == null) {
                        ip = host;
                    }
                    serverName = null;
                    if (ip != null) {
                        // Cipher settings select DohUrlRecord; without them PlainUrlRecord, which
                        // takes no cipher info.
                        if (cipherInfo != null) {
                            serverName = new DohUrlRecord(
                                    scheme, ip, header, port, sni, tlsPolicy, keyInfo, cipherInfo, transport);
                        } else {
                            serverName = new PlainUrlRecord(
                                    scheme, ip, header, port, sni, tlsPolicy, keyInfo, transport);
                        }
                    }
                    if (serverName == null) {
                        serverName = new ServerName(object.toString());
                    }
                }
                oldRecords.add(serverName);
            }
        }

        ArrayList<ServerUrlRecord> newRecords = new ArrayList<>();
        // Any other record is cast to ServerName, logged through handler.listener as a Logger and
        // left out, so the result can be shorter than the JSON array.
        for (UrlRecord oldRecord : oldRecords) {
            if (oldRecord instanceof ServerUrlRecord) {
                newRecords.add((ServerUrlRecord) oldRecord);
            } else {
                ((Logger) handler.listener).onError(
                        new IllegalArgumentException(
                                "Wrong v2 url record: " + ((ServerName) oldRecord).name
                        )
                );
            }
        }

        return newRecords;
    }

    // endregion
}
