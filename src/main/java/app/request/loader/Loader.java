/*
 * The queue's drain calls load only while hasItems is false.
 */
package app.request.loader;

import app.fetch.RetryPolicy;

import app.net.doh.CachedUrlRecord;

public interface Loader
{
	CachedUrlRecord getRequest();
	RetryPolicy load();
	boolean hasItems();
}
