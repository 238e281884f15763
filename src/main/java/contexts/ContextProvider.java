package contexts;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;

/** Makes Stripe's analytics request executor, with the logger and the work context it is given. */
public final class ContextProvider implements Factory<Object> {
    public final Provider<?> logger;
    public final Provider<?> workContext;

    public ContextProvider(Provider<?> logger, Provider<?> workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }

    @Override
    public Object get() {
        return new DefaultAnalyticsRequestExecutor((Logger) logger.get(), (CoroutineContext) workContext.get());
    }
}
