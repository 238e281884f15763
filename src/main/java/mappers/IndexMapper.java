package mappers;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Mapper picked by kind: 21 passes an Optional through unchanged (for mapOptional over streams
 * that already emit Optionals). Trap: kind 29 (app.screens.SearchPresenter) is not written yet
 * and throws.
 */
public final class IndexMapper implements Function {
    public final int kind;

    public IndexMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind == 21) return (Optional) obj;
        throw new IllegalStateException("IndexMapper kind " + this.kind);
    }
}
