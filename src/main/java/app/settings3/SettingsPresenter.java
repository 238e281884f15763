/*
 * Runs the settings screen. createView builds a SettingsState with its account and session
 * sub-presenters. createEvents merges toolbar taps, dialog output, session-list changes and view
 * lifecycle into one Observable. handleEvent dispatches incoming actions by ordinal to update the
 * menu, the session list, the two flags and the data-source filter. The flags written by
 * handleEvent decide which toolbar mapping passes taps and which filters are added.
 */
package app.settings3;

import app.bubble.ComposedFunctions;

import app.controller.BasePresenter;

import app.core.util.Settings2;

import app.model.OrderInfo;
import app.model.TaggedValue;

import app.screens.BaseDelegate;
import app.screens.ItemsPresenter;
import app.screens.SimplePresenter;

import app.ui.event.CompanyEvent;

import io.reactivex.rxjava3.core.Observable;

import T7.ProgressEvent3;
import T7.ProgressEvent4;


import Y7.FilterBuilder;

import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SettingsPresenter extends BasePresenter {

    /**
     * Written by action 2. It routes toolbar taps through FlagPredicate and adds the company
     * filter in action 4.
     */
    public boolean companyFlag;

    /**
     * Written by action 3. It only decides whether action 4 adds the account filter.
     */
    public boolean accountFlag;

    @Override
    public final Observable createEvents() {
        Settings2 settings3Store = new Settings2(this, new ae.BufferSpec(5));

        SettingsState settings3State = (SettingsState) this.delegate;

        PublishSubject companyFlags = settings3State.toolbar.flagState;

        // Both filters read the same toolbar subject. Each tap passes exactly one of them, and
        // companyFlag alone decides which.
        Observable company = companyFlags.filter(new FlagPredicate(this, 0));

        settings3Store.add(company.map(new ComposedFunctions(16)));

        PublishSubject accountFlags = settings3State.toolbar.flagState;

        Observable account = accountFlags.filter(new FlagPredicate(this, 1));

        settings3Store.add(account.map(new app.bubble.SwitchFunction(16)));

        // Dialog output is tagged LOGOUT_ACCOUNT, and session changes are tagged COMPANY_SELECTED
        // below.
        settings3Store.bind(settings3State.dialogs, CompanyEvent.LOGOUT_ACCOUNT);

        settings3Store.bindWith(settings3State.sessionState.changes, CompanyEvent.COMPANY_SELECTED, new be.PresenterFactory(22));

        settings3Store.add(settings3State.stateView.lifecycle);

        return settings3Store.build();
    }

    /**
     * Both sub-presenters must exist before createEvents runs, because it subscribes to
     * sessionState.changes.
     */
    @Override
    public final BaseDelegate createView() {
        SettingsState settings3State = new SettingsState(this);

        settings3State.accountState = new SimplePresenter(settings3State, new be.PresenterFactory(20));

        settings3State.sessionState = new ItemsPresenter(settings3State, new be.PresenterFactory(21));

        return settings3State;
    }

    @Override
    public final void handleEvent(TaggedValue action) {
        TaggedValue event = (ProgressEvent4) action;

        Enum actionType = event.type;

        Object actionValue = event.value;

        // The ordinal of the ProgressEvent3 type selects the branch. An ordinal above 5 matches no
        // case and does nothing.
        int actionId = ((ProgressEvent3) actionType).ordinal();

        app.request.RequestFactory baseState = context;

        BaseDelegate state = this.delegate;

        switch (actionId) {
            case 0:
                ((SettingsState) state).menuView.post(new Y8.SnapshotAction(baseState.create(), 0));
                break;
            case 1:
                ((SettingsState) state).menuView.refresh();
                break;
            case 5:
                ((SettingsState) state).sessionState.setItems((List) actionValue);
                break;
            case 2:
                Boolean showCompany = (Boolean) actionValue;

                // A null value throws NullPointerException when it is unboxed. The flag is stored
                // before the toolbar button is shown or hidden.
                companyFlag = showCompany;

                ((SettingsState) state).toolbar.flagSink.accept(showCompany);
                break;
            case 3:
                Boolean showAccount = (Boolean) actionValue;

                accountFlag = showAccount;

                ((SettingsState) state).dialogs.flagSink.accept(showAccount);
                break;
            case 4:
                FilterBuilder builder = new FilterBuilder(3);
                builder.type = baseState.create().filterType();
                builder.date = baseState.create().filterDate();

                // With both flags set, two filters are added, company first. With neither set,
                // only the type and date go into the data source.
                if (companyFlag) {
                    builder.addFilter(new Kh.m_2(13), baseState.create().companyValue());
                }

                if (accountFlag) {
                    builder.addFilter(new Kh.m_2(14), baseState.create().accountValue());
                }

                ((SettingsState) state).stateView.setDataSource(builder.build());
        }
    }

    public SettingsPresenter(OrderInfo arguments) {
        super(arguments);
    }

}
