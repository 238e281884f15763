package app.cards;

import java.util.function.Supplier;

/**
 * One card of a card list, its parts got when the row is bound: textSource the title (a TextSource),
 * name the text beside the status, status its Status2, description the line under it.
 */
public final class CardItem {
    public final Supplier<Object> textSource;
    public final Supplier<Object> name;
    public final Supplier<Object> status;
    public final Supplier<Object> description;

    public CardItem(Supplier<Object> textSource, Supplier<Object> name, Supplier<Object> status, Supplier<Object> description) {
        this.textSource = textSource;
        this.name = name;
        this.status = status;
        this.description = description;
    }
}
