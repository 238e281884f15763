/*
 * Shows the restrictions held by a ForegroundTripMonitor, either as a plain list or as a request.
 * inject fetches the monitor. onStart posts the mapped items and the mode and, in request mode,
 * forbids skipping when an item is selected. handleEvent applies one item's restriction, leaves,
 * or stores a lasting denial and notifies that preference's subject before leaving.
 */
package app.driver;

import app.connection.PushFallbackHandler;
import app.events.RestrictionEvent;
import app.listing.ListBinders;
import app.mappers.MappingFunctions;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.pix.keyregistration.BiFunctionAdapter;
import app.tasks.PreferenceHolder;
import app.provider.ServiceGraph;
import app.restrictions.RestrictionItem;
import app.restrictionsui.RestrictionsComponent;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.Subject;
import app.screens.ScreenBuilder;
import app.monitor.ForegroundTripMonitor;
import app.controller.BasePresenter;
import ui.actions.RestrictionAction;
import app.ui.actions.RestrictionActionEvent;
import app.util.CollectionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Optional;

public final class RestrictionsRequestPresenter extends BaseScreen {
    /**
     * Request mode is fixed for the screen's life. It is posted to the view and turns on the skip
     * check in onStart.
     */
    public final boolean requestMode;
    public ForegroundTripMonitor restrictions;

    public RestrictionsRequestPresenter(PushFallbackHandler pushFallbackHandler, boolean z) {
        super(pushFallbackHandler);
        this.requestMode = z;
        this.eventFactory = new BiFunctionAdapter(7);
    }

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        LabeledValue labeledValue2 = (RestrictionActionEvent) labeledValue;
        RestrictionAction restrictionAction = (RestrictionAction) labeledValue2.type;
        int ordinal = restrictionAction.ordinal();
        // Ordinal 0 carries a position in items, and only that item's restriction is applied; the
        // screen stays open.
        if (ordinal == 0) {
            ((RestrictionItem) this.restrictions.items.get((Integer) labeledValue2.value)).applyRestriction();
            return;
        }
        if (ordinal == 1) {
            refresh();
            return;
        }
        if (ordinal != 2) {
            return;
        }
        PreferenceHolder preferenceHolder = this.restrictions.preferences;
        // The denial is stored as the string "true".
        String value = String.valueOf(true);
        PreferenceHolder store = preferenceHolder;
        store.preferences.putString("pref_restrictions_request_denied", value);
        // Notify observers of this preference, if any are registered
        Observer observer = (Subject) store.subjects.get("pref_restrictions_request_denied");
        if (observer != null) {
            // Subscribers receive the new value wrapped in an Optional, in the same form as the
            // stored string.
            observer.onNext(Optional.ofNullable(value));
        }
        refresh();
    }

    /** The screen is left (EXIT, or EXIT_FOREVERMORE once the denial is stored): it closes. */
    @Override
    public final void refresh() {
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Collection collection = this.restrictions.items;
        post(RestrictionEvent.SET_RESTRICTIONS_DATA, CollectionUtils.mapAll(collection, new MappingFunctions(28)));
        Boolean valueOf = Boolean.valueOf(this.requestMode);
        post(RestrictionEvent.SET_REQUEST_MODE, valueOf);
        if (this.requestMode) {
            // A null item collection is treated as empty. The loop stops at the first selected
            // item, and obj stays null when none is selected.
            Iterator it = (collection == null ? Collections.EMPTY_LIST : collection).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (((RestrictionItem) obj).isSelected()) {
                        break;
                    }
                }
            }
            // For example, with items [unselected, selected], obj is the second item, so the view
            // is told the driver may not skip.
            if (obj != null) {
                emit(RestrictionEvent.DISALLOW_TO_SKIP);
            }
        }
    }

    @Override
    public final void inject(ServiceGraph serviceGraph) {
        // Must run before onStart and handleEvent, which read restrictions without a null check.
        this.restrictions = (ForegroundTripMonitor) ((ServiceGraph) serviceGraph.owner).uploader.get();
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        ScreenBuilder screenBuilder = new ScreenBuilder(orderInfo, 6);
        RestrictionsComponent component = (RestrictionsComponent) screenBuilder.screen;
        component.backButton.setContent(screenBuilder.icons.get("ARROW_LEFT"));
        component.title.setContent(screenBuilder.localization().restrictionsTitle());
        // The subtitle comes from the resources' texts, while the title and description come from
        // localization().
        component.subtitle.setContent(screenBuilder.resources.texts().restrictionsSubtitle());
        component.description.setContent(screenBuilder.localization().restrictionsDescription());
        component.list.setBinder(new ListBinders(11));
        component.header.setActive(true);
        return screenBuilder;
    }
}
