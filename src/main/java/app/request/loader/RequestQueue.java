package app.request.loader;

import kotlin.Unit;

import app.connection.ConnectionRefresher;
import app.items.ItemList;
import app.map.MapHelper;
import app.tasks.ModuleScope;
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

	public final ItemList queue = new ItemList(Collections.EMPTY_LIST);
	public final HashSet set = new HashSet();

	public int count;
	public boolean running;
	public boolean changed;
	public final MapHelper throttle;

	public final ModuleScope sink;
	public final RequestWorker worker;

	public final LruCache limiter;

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
