package app.functions;

/**
 * A value made only when asked (a deferred request), in the form RxJava's defer operators take.
 */
@SuppressWarnings("rawtypes")
public interface LazySource extends io.reactivex.rxjava3.functions.Supplier {
    @Override
    Object get();
}
