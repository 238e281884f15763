package app.tasks;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A scope of loose parts that its users read by field. The refresher form is RequestQueue's sink:
 * requestToItems maps a request to its items and request2Supplier to its settings supplier;
 * entries and aliases are the same two maps (SdkInitPlugin clears them). The five-view form is
 * the trip's bottom sheet, and the trip page's taximeter lines (DriverOnTheWayController.startTaximeter): toolbar,
 * distanceView, presenter (time), fareView, noticeView. Other
 * users fill the fields they read: app/credentialsProvider/events, queue/preferences/key/
 * separator, owner/disposable/subject, statusStream/statusCache, items/checked/selected/labeler.
 */
public final class ModuleScope {
    public Object app;
    public Object credentialsProvider;
    public Object events;
    public Object queue;
    public Object preferences;
    public Object key;
    public Object separator;
    public Object owner;
    public Object disposable;
    public Object subject;
    public Object statusStream;
    public Object statusCache;
    public Object toolbar;
    public Object distanceView;
    public Object presenter;
    public Object fareView;
    public Object noticeView;
    public Object refresher;
    public Object requestToItems;
    public Object request2Supplier;
    /** Of the refresher form: each loaded server url to the request it was made for. */
    public Object loaders = new java.util.HashMap();
    public Object entries;
    public Object aliases;
    public Object[] items;
    public boolean[] checked;
    public final ArrayList selected = new ArrayList();
    public Object labeler;
    /** The driver cache form (CallbackTask kind 0): cached drivers by id, disposed ids, and its logger. */
    public Object drivers;
    public Object disposals;
    public Object logger;

    public ModuleScope(Object refresher) {
        this.refresher = refresher;
        this.requestToItems = this.entries = new HashMap();
        this.request2Supplier = this.aliases = new HashMap();
    }

    public ModuleScope(Object toolbar, Object distanceView, Object presenter, Object fareView, Object noticeView) {
        this.toolbar = toolbar;
        this.distanceView = distanceView;
        this.presenter = presenter;
        this.fareView = fareView;
        this.noticeView = noticeView;
    }
}
