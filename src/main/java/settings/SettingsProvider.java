package settings;

import app.util.HttpHeader;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import screens.SwitchPresenter;

/**
 * The removal of a row from a page's list (a notification swiped away): as a filter it passes a
 * row's action (an HttpHeader of row and action) only for a row the list still shows; as a mapper
 * it takes the row off the list and hands the action on.
 */
public final class SettingsProvider implements Predicate<Object>, Function<Object, Object> {
    public final SwitchPresenter list;

    public SettingsProvider(SwitchPresenter list) {
        this.list = list;
    }

    @Override
    public boolean test(Object event) {
        return list.items.contains(((HttpHeader) event).first);
    }

    @Override
    public Object apply(Object event) {
        list.remove(((HttpHeader) event).first);
        return event;
    }
}
