package app.config;

import app.init.PreferenceStore;
import wrappers.TaggedValue;
import common.RemoteConfigHolder;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app's remote config: source gives the values (text, ConfigReader parses them), and its
 * fetcher fetches them and carries the realtime listener, which runs while realtimeEnabled and is
 * stopped through realtimeRegistration. editor keeps the need-fetch flag; subject (read as updates)
 * emits after each successful fetch. current is the fetch running now, cleared under this
 * object's lock.
 */
public final class ConfigState {
    public RemoteConfigHolder source;
    public PreferenceStore editor;
    public boolean realtimeEnabled;
    public TaggedValue realtimeRegistration;
    public Object current;
    public final PublishSubject subject = PublishSubject.create();
    public final Observable updates = subject;
}
