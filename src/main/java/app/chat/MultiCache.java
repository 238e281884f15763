package app.chat;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Payment methods by id in two maps (primary, and fallback for those not yet accepted), grouped by
 * their description in collectionsByKey, with the ids pending, loaded and failed. No logic of its
 * own; entries, keys and index name the primary, fallback and grouping maps, so clearing the six
 * collections empties everything. Owners push changes to primaryUpdates and secondaryUpdates.
 */
public final class MultiCache {
    public final HashMap primaryEntries = new HashMap();
    public final HashMap fallbackEntries = new HashMap();
    public final HashMap collectionsByKey = new HashMap();
    public final HashMap entries = primaryEntries;
    public final HashMap keys = fallbackEntries;
    public final HashMap index = collectionsByKey;
    /** The primary map under the name the top-up's card lookup reads it by (TopUpResultHandler). */
    public final HashMap items = primaryEntries;
    /** The two maps under the names the markers screen reads them by (MarkersScreen). */
    public final HashMap primaryMarkers = primaryEntries;
    public final HashMap secondaryMarkers = fallbackEntries;
    public final HashSet pending = new HashSet();
    public final HashSet loaded = new HashSet();
    public final HashSet failed = new HashSet();
    public final PublishSubject primaryUpdates = PublishSubject.create();
    public final PublishSubject secondaryUpdates = PublishSubject.create();
}
