package app.tasks2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/** Makes the request for one URL (ResultSupplier kind 2 calls it with the URL at the current index). */
public interface RequestFunction extends Function<String, Single<?>> {
}
