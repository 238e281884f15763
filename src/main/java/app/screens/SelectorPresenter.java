package app.screens;

import app.model2.Callback;
import app.reactive.relay.ActionRelay;
import app.state.StateMapBuilder;
import app.ui.view.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Presenter of a form field's choice list: push hands the choices to the bound ListView (and keeps
 * them for a later bind), a tapped choice goes out on items, and listener is the callback the
 * field's rows are bound with (the list's view reads it when it makes rows).
 */
public final class SelectorPresenter extends BasePresenter {
    public final ActionRelay items = new ActionRelay();
    public Callback listener;
    public List choices = new ArrayList();

    public SelectorPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    @Override
    public void onBind(Object view) {
        ListView list = (ListView) view;
        list.setOnItemClick(items::accept);
        super.onBind(view);
        list.setItems(choices, false);
        // A list whose rows a binder fills gets this selector's binder.
        if (list instanceof app.chat.ChatListAdapter && listener != null) {
            ((app.chat.ChatListAdapter) list).setBinder(listener);
        }
    }

    @Override
    public void onUnbind(Object view) {
        ((ListView) view).setOnItemClick(null);
        super.onUnbind(view);
    }

    public void setListener(Callback listener) {
        this.listener = listener;
        setBinder(listener);
    }

    public void push(List choices) {
        this.choices = choices;
        if (view != null) {
            ((ListView) view).setItems(choices, false);
        }
    }
}
