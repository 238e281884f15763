/*
 * Reacts to text edits of the card form inside the RxJava chains built by
 * CardFormPresenter.createEvents. accept runs as a side effect on each emitted value, and apply
 * maps CVV text before it becomes an action. Case 0 and apply share the presenter's maxLength:
 * case 0 sets it from the card number, and apply cuts CVV text to it. The other accept branches
 * clear a field's error, and for card number and expiry date they also write the formatted text
 * back into the field.
 */
package payment.cardform;

import app.messages.ApiCardType;
import card.CardFormatter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import util.CardPatterns;
import util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

// Callback types: 0 fits the CVV length to the detected card type, 1 formats the expiry date,
// 3 clears the CVV error, any other formats the card number; apply() trims the CVV.
public final class CardFieldCallback implements Consumer<Optional<String>>, Function<Optional<String>, Optional<String>> {
    /**
     * Selects the branch taken in accept; apply does not read it.
     */
    public final int callbackType;
    public final CardFormPresenter presenter;

    public CardFieldCallback(CardFormPresenter cardFormPresenter, int i) {
        this.callbackType = i;
        this.presenter = cardFormPresenter;
    }

    @Override
    public void accept(Optional<String> optional) {
        switch (this.callbackType) {
            case 0: {
                String str = optional.orElse(null);
                CardFormPresenter cardFormPresenter = this.presenter;
                // Detection waits for at least 12 characters, so an empty, null or shorter number
                // leaves maxLength at its previous value.
                if (str != null && str.length() >= 12) {
                    HashMap patterns = CardPatterns.patterns;
                    String trimmed = str.trim();
                    // Takes the first pattern that matches the whole trimmed number; HashMap
                    // iteration order is unspecified, so which entry is tried first is not fixed.
                    Iterator iterator = patterns.entrySet().iterator();
                    ApiCardType cardType;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Reached when no pattern matched the trimmed number.
                            cardType = ApiCardType.UNKNOWN;
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (((Pattern) entry.getValue()).matcher(trimmed).matches()) {
                            cardType = (ApiCardType) entry.getKey();
                            break;
                        }
                    }
                    int ordinal = cardType.ordinal();
                    int maxLength;
                    // Ordinals 0, 1, 3 to 10, 12 and 15 give 3, and every other ordinal gives 4.
                    // For example, ordinal 7 hits the inner case list and yields 3, while ordinal
                    // 11 reaches the default and yields 4.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 12 && ordinal != 15) {
                        switch (ordinal) {
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                maxLength = 3;
                                break;
                            default:
                                maxLength = 4;
                                break;
                        }
                    } else {
                        maxLength = 3;
                    }
                    // Stored on the presenter so that apply, called for later CVV input, cuts to
                    // the same limit.
                    cardFormPresenter.maxLength = maxLength;
                    CardFormModel cardFormModel = (CardFormModel) cardFormPresenter.model;
                    // CVV text already typed is cut when the new limit is smaller: with limit 3,
                    // "1234" becomes "123". Null or shorter text is left alone.
                    String str2 = (String) cardFormModel.cvvField.textState.value;
                    if (str2 != null) {
                        int length = str2.length();
                        int limit = cardFormPresenter.maxLength;
                        if (length > limit) {
                            cardFormModel.cvvField.setText(str2.substring(0, limit));
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                CardFormModel cardFormModel2 = (CardFormModel) this.presenter.model;
                // Clearing first means that editing the date removes any error that handleEvent
                // case 3 set before.
                cardFormModel2.expireDateField.setError(null);
                cardFormModel2.expireDateField.setText(CardFormatter.formatExpireDate(optional.orElse(null)));
                return;
            }
            // Only resets the error; the CVV text itself was already cut by apply, which sits
            // before this step in the chain.
            case 3:
                ((CardFormModel) this.presenter.model).cvvField.setError(null);
                return;
            // Used with type 4 from createEvents: the number is reformatted with CardFormatter and
            // written back into the field.
            default: {
                CardFormModel cardFormModel3 = (CardFormModel) this.presenter.model;
                cardFormModel3.cardNumberField.setError(null);
                cardFormModel3.cardNumberField.setText(CardFormatter.formatCardNumber(optional.orElse(null)));
                return;
            }
        }
    }

    @Override
    public Optional<String> apply(Optional<String> optional) {
        // An empty Optional, or a sanitize result of null, passes through unchanged. Otherwise,
        // with maxLength 3 and input "1234", the field is set to "123" and Optional.of("123") is
        // returned, so the emitted value matches the field. Text within the limit returns the
        // original Optional, not the sanitized string.
        if (optional.isPresent()) {
            String str = StringUtil.sanitize(optional.get());
            if (str != null) {
                int length = str.length();
                CardFormPresenter cardFormPresenter = this.presenter;
                int maxLength = cardFormPresenter.maxLength;
                if (length > maxLength) {
                    String substring = str.substring(0, maxLength);
                    ((CardFormModel) cardFormPresenter.model).cvvField.setText(substring);
                    optional = Optional.of(substring);
                }
            }
        }
        return optional;
    }
}
