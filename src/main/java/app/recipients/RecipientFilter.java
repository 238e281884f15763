package app.recipients;

import app.api.Identifier;
import app.search.SearchRequest;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filters of recipient lists, picked by kind. Kind 4: the driver's own account (accountId) is
 * dropped from the recipients found, as credit can't be sent to oneself. Other kinds throw.
 */
public final class RecipientFilter implements Function<Object, Object> {
    public final Identifier accountId;
    public final int kind;

    public RecipientFilter(Identifier accountId, int kind) {
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object recipients) {
        if (kind != 4) throw new IllegalStateException("RecipientFilter kind " + kind);
        List<SearchRequest> others = new ArrayList<>();
        for (Object item : (List) recipients) {
            SearchRequest recipient = (SearchRequest) item;
            if (!Objects.equals(recipient.driverId, accountId)) {
                others.add(recipient);
            }
        }
        return others;
    }
}
