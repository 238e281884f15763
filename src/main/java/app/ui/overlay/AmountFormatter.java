/*
 * Serves as two RxJava callbacks for a search presenter, chosen by kind. As a Consumer it hands an
 * Optional text to the presenter's primary text, or a pair's Optional second to its items. As a
 * BiFunction it turns the previous and current pairs of typed text into a pair holding an amount
 * in hundredths and its formatted text. The digit count from the presenter's search source decides
 * how the text is trimmed and scaled.
 */
package app.ui.overlay;

import util.tuple.Pair2;
import app.money.PriceFormatter;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import app.screens.SearchPresenter;
import app.util.CollectionUtils;

import java.util.Optional;

public final class AmountFormatter implements Consumer, BiFunction {

    public final int kind;

    public final SearchPresenter owner;

    public AmountFormatter(SearchPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object one) {
        // Kind 0 expects an Optional, and every other kind expects a Pair2 whose second is an
        // Optional; an empty Optional is passed on as null.
        switch (kind) {
            case 0: {
                Optional optional = (Optional) one;
                owner.setPrimaryText((String) optional.orElse(null));
                return;
            }
            default: {
                Pair2 pair = (Pair2) one;
                String std = (String) ((Optional) pair.second).orElse(null);
                owner.setItems(std);
                return;
            }
        }
    }

    @Override
    public Object apply(Object o, Object o2) {
        Pair2 pair = (Pair2) o;
        Pair2 pair2 = (Pair2) o2;
        SearchPresenter presenter = owner;
        int digitsLimit = app.money.AmountFormatter.digitsFor(presenter.searchSource);
        String previousStr = SearchPresenter.extractText((Optional) pair.second);
        String currentStr = SearchPresenter.extractText((Optional) pair2.second);

        String abbrText;
        if (
                digitsLimit <= 2 ||
                        CollectionUtils.isBlank(previousStr) ||
                        CollectionUtils.isBlank(currentStr)
        ) {
            abbrText = currentStr;
        } else {
            StringBuilder abbr = new StringBuilder(previousStr);
            int prevLength = previousStr.length();
            int currLength = currentStr.length();
            // The last digitsLimit - 2 characters of the previous text are dropped, so with a
            // limit of 4, "12345" becomes "123".
            abbr.delete(prevLength - (digitsLimit - 2), prevLength);

            // A one-character change where the shorter text is a prefix of the longer counts as an
            // edit at the end. With a limit of 4, "12345" to "123456" appends '6' to give "1236",
            // and "12345" to "1234" drops one more character to give "12".
            if (Math.abs(prevLength - currLength) == 1) {
                char[] prevChars = previousStr.toCharArray();
                char[] currChars = currentStr.toCharArray();

                int count = Math.min(prevChars.length, currChars.length);
                int index = 0;
                while (index < count && prevChars[index] == currChars[index]) {
                    index++;
                }
                // only a change at the end of the text is carried over
                if (index >= count) {
                    if (currLength > prevLength) {
                        abbr.append(currentStr.charAt(currLength - 1));
                    } else {
                        abbr.delete(abbr.length() - 1, abbr.length());
                    }
                }
            }
            abbrText = abbr.toString();
        }

        // A limit of 0 scales by 100 and a limit of 1 by 10, so a typed "5" becomes 500 or 50
        // hundredths. Higher limits keep the number as it is, and a null or empty text gives 0.
        final Long result = abbrText != null && !abbrText.isEmpty() ?
                Long.parseLong(abbrText) *
                        (digitsLimit == 0 ? 100 : digitsLimit == 1 ? 10 : 1) :
                0L;
        String text;
        // A zero amount gives an empty Optional. Any other amount is divided by 100 and formatted
        // with the same digit count for both digit arguments.
        if (result != 0L) {
            Double amount = result / 100.0;
            int digits = app.money.AmountFormatter.digitsFor(presenter.searchSource);
            text = PriceFormatter.DEFAULT.formatWithDigits(amount, digits, digits);
        } else {
            text = null;
        }

        return new Pair2(result, Optional.ofNullable(text));
    }

}
