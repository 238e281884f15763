/*
 * Four unrelated java.util.function.Consumer callbacks share one class and are selected by mode.
 * The context, fallback and sink fields hold each mode's captured values. Mode 0 records an id
 * pair in LogManagementUtils.idMap. Mode 1 fills an analytics EventBuilder with phone and screen
 * fields. Mode 2 turns one (SideMenuItem, value) pair into a side menu item and appends it to one
 * of two lists. Any other mode requests cancellation info for the active trip. Casts differ per
 * mode, so a dispatcher must be built with objects of the types its mode reads.
 */
package app.logging;

import analytics.EventBuilder;
import analytics.PhoneType;

import app.driver.SideMenuItem;

import app.messages.OrderState;
import app.messages.CancellationInfoRequest;

import app.api.Identifier;
import app.api.Money;

import app.signin.OrderStateConsumer;

import app.ui.view.Status2;
import app.support.SwitchingCallback;
import app.util.HttpHeader;
import app.driver3.DriverSessionViewModel;
import driversession.ProgressConsumer;
import format.Numbers;
import app.badge.LevelItem;
import app.badge.Item;
import app.badge.StyledItem;
import app.badge.UserItem;
import menusources.MenuSources;
import network.RequestExecutor;
import ordercancel.CancellationPresenter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import sidemenu.SideMenuPresenter;
import app.localization.LocalizedText;
import app.trips.ActiveTrip;

import java.util.LinkedList;
import java.util.function.Consumer;

public final class EventDispatcher implements Consumer {

    /**
     * Chooses the callback accept runs. Modes 0, 1 and 2 are explicit; any other value runs the
     * cancellation request.
     */
    public final int mode;
    public final Object context;
    public final Object fallback;
    public final Object sink;

    public EventDispatcher(Object object, Object object2, Object object3, int n) {
        this.mode = n;
        this.context = object;
        this.fallback = object2;
        this.sink = object3;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                var logManagementUtils = (LogManagementUtils)this.context;
                var integer = (Integer)this.fallback;
                var string = (String)this.sink;
                var integer2 = (Integer)object;
                // The key is the captured Integer, and the value pairs the accepted Integer with
                // the captured string. A put for an existing key replaces the earlier pair.
                logManagementUtils.idMap.put(integer, new HttpHeader(integer2, string));
                return;
            }
            case 1: {
                var countryCode = (String)this.sink;
                PhoneType phoneType = (PhoneType)this.context;
                var sourceScreen = (String)this.fallback;
                var builder = (EventBuilder)object;
                builder.putString("phone_countrycode", countryCode);
                builder.putValue(phoneType, "phone_type");
                builder.putString("source_screen", sourceScreen);
                return;
            }
            case 2: {
                var presenter = (SideMenuPresenter)this.context;
                var mainItems = (LinkedList)this.fallback;
                var updateItems = (LinkedList)this.sink;
                var pair = (HttpHeader)object;
                Enum kindEnum = (Enum)pair.first;
                Object value = pair.second;
                // The branches below switch on the ordinal, so reordering SideMenuItem constants
                // changes which branch each kind takes.
                SideMenuItem kind = (SideMenuItem)kindEnum;
                LocalizedText localizedText = presenter.texts;
                MenuSources sources = presenter.sources;
                int ordinal = kind.ordinal();
                // enabled starts at 0 and serves both as the default level index and as the wallet
                // highlight flag. A null subtitle means the item shows no subtitle.
                int enabled = 0;
                Status2 status = Status2.NORMAL;
                String subtitle = null;
                Item item;
                // builds one side menu entry for the given kind
                switch (ordinal) {
                    case 0: {
                        // A null rating value leaves the user item without a rating text.
                        String rating = value != null ? Numbers.formatDecimal(((Float)value).floatValue()) : subtitle;
                        item = new UserItem(kind, sources.strings().profileTitle(), rating);
                        break;
                    }
                    // The value must be a non-null Boolean here, or unboxing throws.
                    case 1:
                        item = new StyledItem(kind, "IC_NOTIFICATIONS", sources.menuStrings().notificationsTitle(), null, status,
                                ((Boolean)value).booleanValue());
                        break;
                    case 2: {
                        HttpHeader levelPair = (HttpHeader)value;
                        Object levelIndex = levelPair.first;
                        // A missing level index falls back to level 0.
                        int level = levelIndex != null ? ((Integer)levelIndex).intValue() : enabled;
                        String levelTitle = localizedText.levelCaption(sources.levels().levelName(level));
                        Object levelValue = levelPair.second;
                        // A Boolean second picks the layout: true gives a LevelItem with the
                        // status text, false a plain item. Any other second is read as a Long
                        // amount.
                        if (levelValue instanceof Boolean) {
                            if ((Boolean)levelValue) {
                                item = new LevelItem(kind, levelTitle, sources.strings().levelStatus());
                                break;
                            }
                            item = new StyledItem(kind, "IC_LEVEL", levelTitle);
                            break;
                        }
                        Long amount = (Long)levelValue;
                        // Progress text appears only for a positive amount. For example, 1500 is
                        // formatted by the number format, while 0 or null leaves no subtitle.
                        String progress = amount != null && amount.longValue() > 0L
                                ? localizedText.levelProgress(sources.formats().numberFormat.format(amount)) : subtitle;
                        item = new StyledItem(kind, "IC_LEVEL", levelTitle, progress, status, false);
                        break;
                    }
                    case 3: {
                        HttpHeader walletPair = (HttpHeader)value;
                        // A null wallet pair gives a plain wallet item with NORMAL status and no
                        // highlight.
                        if (walletPair != null) {
                            Money money = (Money)walletPair.first;
                            Boolean highlighted = (Boolean)walletPair.second;
                            if (money != null) {
                                subtitle = sources.moneyFormatter().format(money);
                                // Example: an amount of 0 still shows its formatted value but
                                // switches the status to ERROR; a positive amount stays NORMAL.
                                if (money.amount <= 0L) {
                                    status = Status2.ERROR;
                                }
                            }
                            if (highlighted != null) {
                                enabled = highlighted.booleanValue() ? 1 : 0;
                            }
                        }
                        item = new StyledItem(kind, "IC_WALLET_SMALL", localizedText.walletTitle(), subtitle, status, enabled != 0);
                        break;
                    }
                    case 4:
                        item = new StyledItem(kind, "IC_MY_ORDERS", localizedText.myOrdersTitle());
                        break;
                    case 5:
                        item = new StyledItem(kind, "IC_SETTINGS", sources.strings().title());
                        break;
                    case 6:
                        item = new StyledItem(kind, "IC_APP_FEEDBACK", sources.strings().appFeedbackTitle());
                        break;
                    case 7:
                        item = new StyledItem(kind, "IC_UPDATE", sources.menuStrings().title());
                        break;
                    default:
                        // Any kind outside the eight handled ordinals fails at once.
                        throw new IllegalStateException("Unexpected value: ".concat(String.valueOf(kind)));
                }
                // UPDATE_AVAILABLE entries go to the separate update list. All other kinds join
                // the main list in the order they arrive.
                if ((SideMenuItem)item.kind != SideMenuItem.UPDATE_AVAILABLE) {
                    mainItems.add(item);
                } else {
                    updateItems.add(item);
                }
                return;
            }
        }
        var presenter = (CancellationPresenter)this.context;
        Consumer consumer = (Consumer)this.fallback;
        Consumer consumer2 = (Consumer)this.sink;
        RequestExecutor executor = (DriverSessionViewModel)object;
        ActiveTrip activeTrip = (ActiveTrip)presenter.trip;
        // The order state is captured before the request, so the success handler receives the
        // state as it was when the request was made.
        OrderState orderState = activeTrip.orderState();
        // The first consumer gets true before the request is made. The same consumer is also
        // wrapped in ProgressConsumer, which runs when the request ends.
        consumer.accept(Boolean.TRUE);
        Identifier orderId = activeTrip.order().id;
        // The cancellation info request is keyed by the active order's id.
        Single task = executor.execute(new CancellationInfoRequest(orderId));
        ProgressConsumer progressConsumer = new ProgressConsumer(consumer, 3);
        // SingleDoFinally runs the ProgressConsumer after success, error or disposal. onAssembly
        // applies any installed RxJava assembly hook, and the resulting Disposable is handed to
        // the second consumer.
        consumer2.accept(RxJavaPlugins.onAssembly(new SingleDoFinally(task, progressConsumer))
                .subscribe(new OrderStateConsumer(25, presenter, orderState), new SwitchingCallback(presenter, 11)));
    }

    /**
     * Builds a mode 1 dispatcher. Here sink receives the country code, context the phone type and
     * fallback the source screen.
     */
    public EventDispatcher(String sink, PhoneType context, String fallback) {
        this.mode = 1;
        this.sink = sink;
        this.context = context;
        this.fallback = fallback;
    }

}
