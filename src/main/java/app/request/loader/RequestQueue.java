package app.request.loader;

import kotlin.Unit;

import app.connection.ConnectionRefresher;
import app.items.ItemList;
import app.map.MapHelper;
import app.tasks.ModuleScope;
import tracking.PortProbeTracker;
import app.di.AppComponent;

import android.util.LruCache;

import io.reactivex.rxjava3.subjects.PublishSubject;

import logging.Logger;

import executors.TaskExecutor;

import app.util.RouteSnapshot;

import java.util.Collections;
import java.util.HashSet;

public final class RequestQueue
{
	public final Logger log = Logger.getLogger(RequestQueue.class);
	public final PublishSubject events = PublishSubject.create();

	public final ItemList queue = new ItemList(new java.util.ArrayList());
	public final HashSet set = new HashSet();

	public int count;
	public boolean running;
	public boolean changed;
	public final MapHelper throttle;

	public final ModuleScope sink;
	public final RequestWorker worker;

	public final LruCache limiter;

	/**
	 * The url records the queue knows (the same set as set), their loaders: port records through
	 * portTracker, merged DNS-over-HTTPS records through dohLoader, single DoH records through
	 * mapHelper (the same MapHelper as throttle); the probes by url, and the url groups (urls per
	 * group and the group of each url). probesToStart is the budget startProbes spends.
	 */
	public final HashSet records = set;
	public PortProbeTracker portTracker;
	public RequestLoader dohLoader;
	public MapHelper mapHelper;
	public MapHelper probes;
	public final Groups groups = new Groups();
	public int probesToStart;

	/** The url groups: urlsByGroup (a group to its urls) and groupByUrl (a url to its group). */
	public static final class Groups
	{
		public final java.util.HashMap urlsByGroup = new java.util.HashMap();
		public final java.util.HashMap groupByUrl = new java.util.HashMap();
	}

	/** Lets the loaders make up to probesToStart more loads (drain), unless a drain is running. */
	public final void startProbes()
	{synchronized (this)
	{
		count = Math.max(count, probesToStart);
		if (!running)
		{
			drain();
		}
	}}

	public RequestQueue
	(
		AppComponent component,
		TaskExecutor config,
		RouteSnapshot snapshot
	)
	{
		count = 0;
		sink = new ModuleScope(new ConnectionRefresher(this, 1));
		worker = new RequestWorker(component, config, snapshot, new ConnectionRefresher(this, 1));
		limiter = new LruCache(8);
		throttle = new MapHelper(8);
		mapHelper = throttle;
		probes = new MapHelper(8);
		portTracker = new PortProbeTracker(sink);
		// A port record's loader makes its urls over the record's host, as given: no DNS lookup is
		// wired here. A record without a host or ports gets none.
		portTracker.workerFactory = record ->
		{
			app.net.doh.PortDohUrlRecord portRecord = (app.net.doh.PortDohUrlRecord) record;
			if (portRecord.host == null || portRecord.portNumber <= 0)
			{
				return null;
			}
			sources.ValueSource source = new sources.ValueSource(java.util.Collections.singletonList(portRecord.host));
			return new ProbeWorker(new RequestLoader(sink, portRecord, source));
		};
		dohLoader = new RequestLoader(sink, null, null);
	}

	// Cycles through the loaders until count is used up or a full pass loads nothing.
	public final void drain()
	{synchronized (this)
	{
		running = true;

		// An empty queue or zero count leaves the loop unentered but still clears running and
		// flushes changed.
		if (count > 0 && queue.items.size() > 0)
		{
			var loader = (Loader) queue.next();
			var start = count;
			var first = loader;

			while (count > 0)
			{
				// Loaders that already hold items are passed over without spending count.
				if (!loader.hasItems())
				{
					count -= loader.load().loaded;
				}

				loader = (Loader) queue.next();

				// Back at the first loader after a full lap: if count did not drop, nothing can
				// progress and the loop stops.
				if (loader == first)
				{
					if (start == count)
					{
						break;
					}
					start = count;
				}
			}
		}

		running = false;

		// changed is reset before the event is emitted, so each drain sends at most one event.
		if (changed)
		{
			changed = false;
			events.onNext(Unit.INSTANCE);
		}
	}}
}
