package screenactions;

import app.driver.ViewSlot;
import app.util.HttpHeader;
import java.util.function.Function;
import transactions.TransactionMapper;

/**
 * Two wallet pages' parts, picked by kind. The top-up status page's views: 8 the status image, 9
 * the amount, 10 the title, 11 the description, 12 the close button. The transaction list's views:
 * 16 the title, 17 the filters, 18 the transactions, 19 the empty text. Views are found by id name
 * in the hosting activity. 20 a chosen filter as the SET_FILTER value (as given); 21 a tapped
 * transaction row (or a row's action, an HttpHeader of row and action) as the transaction to show.
 */
public final class ScreenAction implements Function<Object, Object> {
    public final int kind;

    public ScreenAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 8:
                return new ViewSlot("top_up_status_image").apply(input);
            case 9:
                return new ViewSlot("top_up_status_amount").apply(input);
            case 10:
                return new ViewSlot("top_up_status_title").apply(input);
            case 11:
                return new ViewSlot("top_up_status_description").apply(input);
            case 12:
                return new ViewSlot("top_up_status_close").apply(input);
            case 16:
                return new ViewSlot("transactions_title").apply(input);
            case 17:
                return new ViewSlot("transactions_filters").apply(input);
            case 18:
                return new ViewSlot("transactions_list").apply(input);
            case 19:
                return new ViewSlot("transactions_empty").apply(input);
            case 20:
                return input;
            case 21: {
                Object row = input instanceof HttpHeader ? ((HttpHeader) input).first : input;
                return row instanceof TransactionMapper.Item ? ((TransactionMapper.Item) row).transaction : row;
            }
            default:
                throw new IllegalArgumentException("ScreenAction kind " + kind);
        }
    }
}
