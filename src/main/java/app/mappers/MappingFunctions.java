package app.mappers;

import app.restrictions.RestrictionItem;
import java.util.function.Function;

/**
 * List mappers picked by kind. Kind 28 (the background restrictions screen): a restriction becomes
 * the row it shows (its title and whether it is chosen). Other kinds throw.
 */
public final class MappingFunctions implements Function<Object, Object>, io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public MappingFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind != 28) throw new IllegalStateException("MappingFunctions kind " + kind);
        RestrictionItem restriction = (RestrictionItem) item;
        return new RestrictionItem.Row(restriction.title, restriction.isSelected());
    }
}
