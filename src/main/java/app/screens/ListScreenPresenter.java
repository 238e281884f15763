package app.screens;

import app.core.util.Settings2;
import app.databinding.ListScreenBinding;
import app.events.SettingsAction;
import app.localization.LocalizedText;
import app.model.OrderInfo;
import app.model.TaggedValue;
import io.reactivex.rxjava3.core.Observable;
import ui.actions.ItemChoiceAction;
import ui.actions.ListAction;

import java.util.List;

/**
 * The view presenter of a titled list screen (kind 19, the settings list, ListScreenBinding): the
 * back button comes back as an EXIT action, the items the screen sends (SET_ITEMS) go to the list.
 * The screen itself sets the item click handler on binding's list. The binding is built
 * from the base constructor, so it may read only the base's fields.
 */
public final class ListScreenPresenter extends app.controller.BasePresenter {

    public ListScreenPresenter(OrderInfo info, int kind) {
        super(info, kind);
    }

    public LocalizedText getStrings() {
        return context.strings();
    }

    @Override
    public BaseDelegate createView() {
        return new ListScreenBinding(this);
    }

    @Override
    public Observable createEvents() {
        Settings2 binder = new Settings2(this, (action, value) -> new ListAction((Enum) action, value));
        binder.bind(((ListScreenBinding) binding).backButton, ItemChoiceAction.EXIT);
        return binder.build();
    }

    @Override
    public void handleEvent(TaggedValue value) {
        if (value.type == SettingsAction.SET_ITEMS) {
            ((ListScreenBinding) binding).list.setItems((List) value.value);
        }
    }
}
