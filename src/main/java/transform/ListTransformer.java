package transform;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

/** Makes one result of a list: its first item, or nothing for an empty list. */
public class ListTransformer {
    public Maybe<Object> apply(List<?> list) {
        return list == null || list.isEmpty() ? Maybe.empty() : Maybe.just((Object) list.get(0));
    }
}
