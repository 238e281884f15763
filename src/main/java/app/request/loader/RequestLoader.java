package app.request.loader;

import app.fetch.RetryPolicy;

import app.connection.ConnectionRefresher;
import app.connection.ResolverConfigCodec;
import app.driver.flow.ActionConsumer;
import app.mapping.MappingFunction;
import app.net.doh.CachedUrlRecord;
import app.net.doh.PortDohUrlRecord;
import app.server.ServerUrlDescription;
import app.tasks.ModuleScope;

import settings.SettingsSupplier;

import sources.ValueSource;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RequestLoader implements Loader
{
	public final ModuleScope state;
	public final PortDohUrlRecord request;
	public final ValueSource source;

	/**
	 * The DNS-over-HTTPS loader form (the request queue's dohLoader, made with no request): the
	 * urls kept per merged record, the subscriptions of the loads at work, the last connected url
	 * and the new record it came from. The tracker form (owner, key) is what a finished load is
	 * released from.
	 */
	public final HashMap resolvedUrls = new HashMap();
	public final HashMap disposables = new HashMap();
	public ServerUrlDescription lastConnectedUrl;
	public Object matchedRecord;
	public tracking.PortProbeTracker owner;
	public Object key;

	/** Each record with the urls kept for it (an empty list when none yet), as (record, urls) pairs. */
	public final ArrayList loadAll(List records)
	{
		ArrayList result = new ArrayList(records.size());
		for (Object record : records)
		{
			List urls = (List) resolvedUrls.get(record);
			result.add(new app.util.HttpHeader(record, urls != null ? urls : java.util.Collections.EMPTY_LIST));
		}
		return result;
	}

	public RequestLoader(ModuleScope state, PortDohUrlRecord request, ValueSource source)
	{
		this.state = state;
		this.request = request;
		this.source = source;
	}

	@Override
	public final CachedUrlRecord getRequest()
	{
		return request;
	}

	// Creates the entries still missing for this request; loaded is 1 when any were added.
	@Override
	public final RetryPolicy load()
	{
		int n = 0;

		// Items already created for this request count toward portNumber, so only the shortfall is
		// built; a missing entry counts as zero.
		var items = (List) ((HashMap) state.requestToItems).get(request);
		var size = request.portNumber - (items != null ? items.size() : 0);

		// Zero or negative shortfall skips creation entirely and reports nothing loaded.
		if (size > 0)
		{
			var list = new ArrayList<ServerUrlDescription>(size);
			// The supplier is made once per request and cached in request2Supplier, so later loads
			// reuse it.
			var supplier = request.policy != null ?
					(SettingsSupplier) ((HashMap) state.request2Supplier).computeIfAbsent
							(request, new MappingFunction(this, 18)) :
					null;

			for (var i = 0; i < size; ++i)
			{
				var index = source.selector.next();
				var ip = source.values.get(index);
				var item = ServerUrlDescription.create
						(
								request.scheme,
								ip,
								request.port,
								request.sni,
								request.hostHeader,
								request.tlsStrategy,
								request.key,
								supplier != null ? supplier.get() : null
						);
	
				// A null from create is skipped, so the list may hold fewer than size entries.
				if (item != null)
				{
					item.serverName = request.getServerName();
					item.sourceUrl = request.getSourceUrl();
					item.resolved = request;
					item.suffix = ResolverConfigCodec.buildStrategyCode
							(
									true,
									false,
									false,
									ResolverConfigCodec.hasValidSni(item),
									ResolverConfigCodec.hasSniOverride(item)
							);
					item.transport = request.extra;	
					list.add(item);
				}
			}

			if (CollectionUtils.isNotEmpty(list))
			{
				// The first load stores this list itself as the request's entry; later loads
				// append to the existing one.
				items = (List) ((HashMap) state.requestToItems).computeIfAbsent(request, new MappingFunction(list, 19));
				if (items != list)
				{
					items.addAll(list);
				}
				// Consumers and the refresher run only when at least one item was added.
				list.forEach(new ActionConsumer(this, 22));
				((ConnectionRefresher) state.refresher).run();
				n = 1;
			}
		}

		// The loaded count is 1 or 0, never the number of items added.
		return new RetryPolicy(n, false);
	}

	@Override
	public final boolean hasItems()
	{
		return CollectionUtils.isNotEmpty((List) ((HashMap) state.requestToItems).get(request));
	}
}
