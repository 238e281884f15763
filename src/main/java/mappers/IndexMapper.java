package mappers;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Mapper picked by kind: 21 passes an Optional through unchanged (for mapOptional over streams
 * that already emit Optionals); 29 turns what the driver typed into an amount field (an Optional
 * of its text, app.screens.SearchPresenter) into the pair its amount steps read: first the amount
 * in hundredths from the text's digits (at most 15, as SearchPresenter.extractText keeps; 0 for
 * none), second the typed Optional. Other kinds throw.
 */
public final class IndexMapper implements Function {
    public final int kind;

    public IndexMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind == 21) return (Optional) obj;
        if (this.kind == 29) {
            Optional typed = (Optional) obj;
            String digits = (String) typed.map(text -> String.valueOf(text).replaceAll("\\D+", "")).orElse("");
            if (digits.length() > 15) digits = digits.substring(0, 15);
            return new util.tuple.Pair2(digits.isEmpty() ? 0L : Long.parseLong(digits), typed);
        }
        throw new IllegalStateException("IndexMapper kind " + this.kind);
    }
}
