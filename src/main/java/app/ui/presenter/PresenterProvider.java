/*
 * Builds the screen module for one step of an order flow, chosen by index. Each get() reads the
 * current OrderInfo from the SwitchingProvider and wraps it in a new object. For indexes 0 and 2
 * (and any other value) it then pushes a starting state into the module's presenter before
 * returning it. Nothing is cached, so every call returns a fresh object.
 */
package app.ui.presenter;

import contact.SignatureEvent;

import controller.ScreenModule;

import app.screen.binding.OperationState;

import app.model.OrderInfo;

import session.SessionFlow;

import settings.SessionSettings;

import dagger.internal.Provider;

import app.provider.SwitchingProvider;

public final class PresenterProvider implements Provider {
    public final int index;
    /**
     * Asked on every get(), so each module is built from whatever OrderInfo the source gives at
     * that moment.
     */
    public final SwitchingProvider source;

    public PresenterProvider(SwitchingProvider switchingProvider, int index) {
        this.index = index;
        this.source = switchingProvider;
    }

    // Each index builds one screen module and sets the initial state of its presenter.
    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                OrderInfo orderInfo = (OrderInfo) this.source.get();
                // Index 0: the consent module's settings drive the form, header, dialog and
                // footer, while the toolbar, banner and loading parts start hidden or off.
                ScreenModule showSMS = new ConsentSettings(orderInfo, 0);
                SessionSettings settings = showSMS.settingsSource.get();
                ScreenPresenter screenPresenter = (ScreenPresenter) showSMS.presenter;
                screenPresenter.toolbarState.setVisible(false);
                screenPresenter.formState.setState(settings.isFormEnabled());
                screenPresenter.formState.setMode(4);
                screenPresenter.headerState.setValue(settings.getHeader());
                screenPresenter.bannerState.setValue(Boolean.FALSE);
                screenPresenter.dialogState.setValue(settings.getDialog());
                screenPresenter.footerState.setValue(settings.getFooter());
                screenPresenter.loadingState.setVisible(false);
                return showSMS;
            case 1:
                // Index 1 needs no starting state and returns the signature event as built.
                return new SignatureEvent((OrderInfo) this.source.get());
            default:
                OrderInfo orderInfo2 = (OrderInfo) this.source.get();
                // Index 2 and any other value: the session flow starts with its summary taken from
                // settings and its inputs set true, while the form, error, selected, back and
                // tertiary parts are hidden.
                ScreenModule showMessage = new SessionFlow(orderInfo2);
                OperationState orderPresenter = (OperationState) showMessage.presenter;
                orderPresenter.formValues.setVisible(false);
                orderPresenter.errorState.setVisible(false);
                orderPresenter.summaryFlow.setValue(showMessage.settingsSource.get().getSummary());
                orderPresenter.inputValues.setValue(Boolean.TRUE);
                orderPresenter.selectedOption.setVisible(false);
                orderPresenter.backOption.setVisible(false);
                orderPresenter.tertiaryFlow.setVisible(false);
                return showMessage;
        }
    }
}
