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
 * back button comes back as an EXIT action, the items the screen sends (SET_ITEMS) go to the list,
 * whose settings entries the settings binder (SwitchingCallback over a SettingsAdapter) fills. The
 * screen itself sets the item click handler on binding's list; a chosen item (choose) comes back as a
 * CHOOSE_ITEM action. The binding is built from the base constructor, so it may read only the base's
 * fields.
 */
public final class ListScreenPresenter extends app.controller.BasePresenter {

    public ListScreenPresenter(OrderInfo info, int kind) {
        super(info, kind);
    }

    public LocalizedText getStrings() {
        return context.strings();
    }

    /** Items chosen in the list (choose), sent as CHOOSE_ITEM actions. */
    public io.reactivex.rxjava3.subjects.PublishSubject<Object> chosen;

    @Override
    public BaseDelegate createView() {
        ListScreenBinding binding = new ListScreenBinding(this);
        binding.list.setBinder(new ListScreenBinding.Rows(new app.support.SwitchingCallback(new settings.SettingsAdapter(icons), 19), null));
        return binding;
    }

    @Override
    public Observable createEvents() {
        Settings2 binder = new Settings2(this, (action, value) -> new ListAction((Enum) action, value));
        binder.bind(((ListScreenBinding) binding).backButton, ItemChoiceAction.EXIT);
        chosen = io.reactivex.rxjava3.subjects.PublishSubject.create();
        binder.bindWith(chosen, ItemChoiceAction.CHOOSE_ITEM, java.util.function.Function.identity());
        return binder.build();
    }

    /** The driver chose item in the list. */
    public void choose(Object item) {
        chosen.onNext(item);
    }

    @Override
    public void handleEvent(TaggedValue value) {
        if (value.type == SettingsAction.SET_ITEMS) {
            ((ListScreenBinding) binding).list.setItems((List) value.value);
        }
    }
}
