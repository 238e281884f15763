/*
 * Dagger-style provider that, on each get(), pulls a dependency from source and wraps it in the
 * object its kind selects: preference holders, an install info store, ServiceCall variants over an
 * ApiService, relay and resolver objects over an EventRelay, or an image cache taken from a plugin
 * host's graph. source.get() is called on every get(), and apart from kind 17 a new object is
 * built each time, so nothing is cached here.
 */
package app.tasks;

import dns.client.ResolverHolderA;
import dns.client.ResolverHolderB;
import dns.client.RelayResolver;
import dns.client.RelayLookup;

import app.api.ApiService;

import app.calls.ServiceCall;

import app.core.EventRelay;

import images.ImageCache;

import app.install.InstallInfoStore;

import app.relay.RelayForwarder;
import app.relay.RelayHandler;
import app.relay.RelayMonitor;
import app.relay.RelayTask;

import app.session.PluginHost;

import app.init.PreferenceStore;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import inject.scope.Dispatcher;

public final class ProviderFactory implements Provider
{
	/**
	 * 0 to 28 each have a case; any other value builds a ResolverHolderA, as kinds 23 and 27 do.
	 */
	public final int kind;
	public final Provider source;

	public ProviderFactory(Provider source, int kind)
	{
		this.kind = kind;
		this.source = source;
	}

	/**
	 * The dispatcher is not kept; this form fixes the kind at 17, the image cache lookup.
	 */
	public ProviderFactory(Dispatcher dispatcher, Provider source)
	{
		this.kind = 17;
		this.source = source;
	}

	@Override
	public final Object get()
	{
		int i = this.kind;
		Provider t = this.source;
		switch (i)
		{
			case 0:
				PreferenceStore p = (PreferenceStore) t.get();
				return new PreferenceHolder(p);
			case 1:
				// Kinds 1 to 11 each map to the ServiceCall kind one lower: kind 5 gives
				// ServiceCall(service, 4).
				ApiService c3 = (ApiService) t.get();
				return new ServiceCall(c3, 0);
			case 2:
				ApiService c4 = (ApiService) t.get();
				return new ServiceCall(c4, 1);
			case 3:
				ApiService c2 = (ApiService) t.get();
				return new ServiceCall(c2, 2);
			case 4:
				ApiService c5 = (ApiService) t.get();
				return new ServiceCall(c5, 3);
			case 5:
				ApiService c6 = (ApiService) t.get();
				return new ServiceCall(c6, 4);
			case 6:
				ApiService c7 = (ApiService) t.get();
				return new ServiceCall(c7, 5);
			case 7:
				ApiService c8 = (ApiService) t.get();
				return new ServiceCall(c8, 6);
			case 8:
				ApiService factory = (ApiService) t.get();
				return new ServiceCall(factory, 7);
			case 9:
				ApiService c9 = (ApiService) t.get();
				return new ServiceCall(c9, 8);
			case 10:
				ApiService c10 = (ApiService) t.get();
				return new ServiceCall(c10, 9);
			case 11:
				ApiService c11 = (ApiService) t.get();
				return new ServiceCall(c11, 10);
			case 12:
				EventRelay ic = (EventRelay) t.get();
				return new ResolverHolderB(ic);
			case 13:
				EventRelay ic3 = (EventRelay) t.get();
				return new RelayResolver(ic3);
			case 14:
				EventRelay ic4 = (EventRelay) t.get();
				return new RelayLookup(ic4);
			case 15:
				// Produces the same kind of holder as kind 0.
				PreferenceStore o2 = (PreferenceStore) t.get();
				return new PreferenceHolder(o2);
			case 16:
				PreferenceStore prefs = (PreferenceStore) t.get();
				return new InstallInfoStore(prefs, false);
			case 17:
				PluginHost pluginHost = (PluginHost) t.get();
				// Reads the image cache provider from the host's graph and returns its value as
				// is, not a new object.
				ImageCache component = (ImageCache) pluginHost.graph.imageCacheProvider.get();
				// Dagger's checkNotNullFromProvides throws NullPointerException if the graph
				// yields null, so this case never returns null.
				Preconditions.checkNotNullFromProvides(component);
				return component;
			case 18:
				EventRelay ic7 = (EventRelay) t.get();
				return new RelayTask(ic7, 0);
			case 19:
				EventRelay ic8 = (EventRelay) t.get();
				return new ResolverHolderB(ic8);
			case 20:
				EventRelay ic9 = (EventRelay) t.get();
				return new RelayTask(ic9, 1);
			case 21:
				EventRelay ic10 = (EventRelay) t.get();
				return new ResolverHolderB(ic10);
			case 22:
				EventRelay ic11 = (EventRelay) t.get();
				return new RelayHandler(ic11);
			case 23:
				EventRelay ic13 = (EventRelay) t.get();
				return new ResolverHolderA(ic13);
			case 24:
				EventRelay ic14 = (EventRelay) t.get();
				return new RelayForwarder(ic14);
			case 25:
				EventRelay ic15 = (EventRelay) t.get();
				return new ResolverHolderB(ic15);
			case 26:
				EventRelay ic16 = (EventRelay) t.get();
				return new RelayMonitor(ic16);
			case 27:
				EventRelay ic17 = (EventRelay) t.get();
				return new ResolverHolderA(ic17);
			case 28:
				EventRelay ic18 = (EventRelay) t.get();
				return new RelayHandler(ic18);
			// Negative kinds and kinds of 29 or more end here.
			default:
				EventRelay ic5 = (EventRelay) t.get();
				return new ResolverHolderA(ic5);
		}
	}
}
