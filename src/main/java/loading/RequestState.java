package loading;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * The state of one image source load: the request in flight (only it may report), the original
 * key it is loaded for, and where the result goes. Data from a cacheable source is parked in
 * pendingData and the load is rescheduled to write it to the cache first.
 */
public final class RequestState {
    /** Hears the load's outcome. */
    public interface Dispatcher {
        void onFetchFailed(Key key, Exception error, DataFetcher<?> fetcher, DataSource source);

        void onFetchReady(Key key, Object data, DataFetcher<?> fetcher, DataSource source, Key originalKey);

        void reschedule();
    }

    /** Whether data from a source may be written to the data cache. */
    public interface Validator {
        boolean isCacheable(DataSource source);
    }

    /** The load's helper: its cache rules. */
    public static final class Helper {
        public final Validator validator;

        public Helper(Validator validator) {
            this.validator = validator;
        }
    }

    public final Helper helper;
    public final Dispatcher dispatcher;
    public final Key requestType;
    public volatile ModelLoader.LoadData<?> currentRequest;
    public volatile Object pendingData;

    public RequestState(Helper helper, Dispatcher dispatcher, Key requestType) {
        this.helper = helper;
        this.dispatcher = dispatcher;
        this.requestType = requestType;
    }
}
