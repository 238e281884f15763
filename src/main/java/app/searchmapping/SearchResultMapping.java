package app.searchmapping;

import app.orders.SearchType;
import app.search.SearchRequest;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the server's recipient search answer, picked by kind. Kind 3: the recipients found (a
 * RecipientSearchResult's rows, each its account, name and the term matched) become the list the
 * recipient screen shows; any other answer finds none. searchType is the search the answer is for.
 * Other kinds throw.
 */
public final class SearchResultMapping implements Function<Object, Object> {
    public final SearchType searchType;
    public final int kind;

    public SearchResultMapping(SearchType searchType, int kind) {
        this.searchType = searchType;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 3) throw new IllegalStateException("SearchResultMapping kind " + kind);
        List<SearchRequest> found = new ArrayList<>();
        if (answer instanceof app.messages.RecipientSearchResult && ((app.messages.RecipientSearchResult) answer).recipients != null) {
            for (app.messages.Recipient recipient : ((app.messages.RecipientSearchResult) answer).recipients) {
                found.add(new SearchRequest(recipient.accountId, recipient.name, recipient.term));
            }
        }
        return found;
    }
}
