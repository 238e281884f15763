package app.cardui;

import android.app.Activity;
import app.controller.ExtendedController;
import app.map.view.BackgroundRow;
import app.map.view.BooleanField;
import app.map.view.TextViewField;
import app.screens.BasePresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.state.StateMapBuilder;
import app.ui.view.ListView;
import app.widget.HeaderView;
import com.lanviren.taxi.driver.R;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.List;
import java.util.function.Function;

/**
 * The views of the saved cards screen: header (back icon and label), title, subtitle, the add
 * button, the hint and the list of cards. Each is found by id in the hosting activity when the
 * screen binds. The host's layout must hold these ids.
 */
public final class CardListBinding extends ExtendedController {
    public final HeaderView toolbar;
    public final SimplePresenter titleView;
    public final SimplePresenter subtitleView;
    public final StepFlow addButton;
    public final SimplePresenter hintView;
    public final CardsList cards;

    public CardListBinding(PresenterContext context) {
        super(context);
        toolbar = new HeaderView(this, host -> new BackgroundRow((Activity) host, R.id.card_list_toolbar));
        titleView = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.card_list_title));
        subtitleView = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.card_list_subtitle));
        addButton = new StepFlow(this, host -> new BooleanField((Activity) host, R.id.card_list_add));
        // The hint is styled text (a CharSequence), which a slot view shows as it is.
        hintView = new SimplePresenter(this, host -> new app.driver.ViewSlot.SlotView(((Activity) host).findViewById(R.id.card_list_hint)));
        cards = new CardsList(this, host -> new app.driver.ViewSlot.SlotView(((Activity) host).findViewById(R.id.card_list_cards)));
    }

    /**
     * The list of cards: setItems shows them; a tap on a row goes to selections and a row's
     * action (its swipe to delete) to deletions, each with the row's item.
     */
    public static final class CardsList extends BasePresenter {
        public final PublishSubject<Object> selections = PublishSubject.create();
        public final PublishSubject<Object> deletions = PublishSubject.create();
        public List items;

        public CardsList(StateMapBuilder parent, Function viewOf) {
            super(parent, viewOf);
        }

        @Override
        public void onBind(Object view) {
            ListView list = (ListView) view;
            // Each card's row shows its masked number and its expiry (an ItemSummary).
            if (view instanceof app.driver.ViewSlot.SlotView) {
                ((app.driver.ViewSlot.SlotView) view).setBinder((java.util.function.BiConsumer<Object, Object>) (row, item) ->
                        ((app.driver.ViewSlot.TextRow) row).show(((app.presentation.events.ItemSummary) item).maskedNumber, ((app.presentation.events.ItemSummary) item).expiry));
            }
            list.setOnItemClick(selections::onNext);
            list.setOnPair((item, action) -> deletions.onNext(item));
            if (items != null) {
                list.setItems(items, false);
            }
            super.onBind(view);
        }

        @Override
        public void onUnbind(Object view) {
            ListView list = (ListView) view;
            list.setOnItemClick(null);
            list.setOnPair(null);
            super.onUnbind(view);
        }

        public void setItems(List items) {
            this.items = items;
            if (view != null) {
                ((ListView) view).setItems(items, true);
            }
        }
    }
}
