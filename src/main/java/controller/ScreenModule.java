package controller;

import app.controller.BasePresenter;
import app.model.OrderInfo;
import settings.SessionSettings;

import java.util.function.Supplier;

/**
 * A screen of the session's object graph: its view (presenter, the delegate that createView made)
 * and the settings it starts from, made by createSettings when asked. Presenter is set only
 * after the base constructor, which already calls createView.
 */
public abstract class ScreenModule extends BasePresenter {
    public final Object presenter;
    public final Supplier<SessionSettings> settingsSource = this::createSettings;

    protected ScreenModule(OrderInfo info, int kind) {
        super(info, kind);
        this.presenter = this.delegate;
    }

    /** The settings the screen starts from. */
    public abstract SessionSettings createSettings();
}
