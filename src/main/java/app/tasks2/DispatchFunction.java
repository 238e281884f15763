package app.tasks2;

import app.model.Identifiable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Picks a wallet out of a loaded list by its id, by kind: 19 gives it as a Maybe (empty when not
 * there); 17 gives it as an Optional. A wallet is matched through Identifiable.getId, or by itself.
 */
public final class DispatchFunction implements Function<Object, Object> {
    public final int kind;
    public final Object service;
    public final Object id;

    public DispatchFunction(int kind, Object service, Object id) {
        this.kind = kind;
        this.service = service;
        this.id = id;
    }

    private Optional<Object> find(Object list) {
        for (Object wallet : (List<?>) list) {
            Object walletId = wallet instanceof Identifiable ? ((Identifiable) wallet).getId() : wallet;
            if (Objects.equals(walletId, id)) {
                return Optional.of(wallet);
            }
        }
        return Optional.empty();
    }

    @Override
    public Object apply(Object wallets) {
        Optional<Object> found = find(wallets);
        if (kind == 19) {
            return found.isPresent() ? Maybe.just(found.get()) : Maybe.empty();
        }
        return found;
    }
}
