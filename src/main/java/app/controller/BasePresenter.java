package app.controller;

import app.dialogs.DialogHost;
import orders.LoggingConsumer;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.money.LocaleFormatsSupplier;
import app.request.RequestFactory;
import app.resources.ResourceHolder;
import app.screen.ScreenDialog;
import app.screens.BaseDelegate;
import app.screens.ListenerContract;
import app.screens.PresenterContext;
import app.server.ServerRegistry;
import app.server.ServerUrlDescription;
import app.session.PluginHost;
import app.money.PriceFormatter;
import app.signin.ControllerHolder;
import app.signin.DialogHelper;
import app.signin.DialogResultHandler;
import app.signin.PendingDialog;
import app.socket2.CommunicationClient;
import app.state.StateMapBuilder;
import app.util.TextJoiner;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ContentView;
import app.ui.contract.ControllerInterface;
import app.ui.contract.NavigationView;
import app.ui.contract.ScreenTransition;
import app.util.CollectionUtils;
import app.view.ScreenView;
import logging.Logger;

import java.util.Optional;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Wires a controller holder, a dialog helper and a state stream built from the subclass store;
 * subclasses supply the store and the presenter.
 */
public abstract class BasePresenter implements PresenterContext, ScreenView {
	public final CompositeDisposable lifecycle = new CompositeDisposable();
	public final RequestFactory context;
	public final ResourceHolder resources;
	public final Scheduler navigator;
	public final Observable state;
	public final ControllerHolder controllerHolder;
	public final BaseDelegate delegate;
	public final DialogHelper dialogManager;
	public final Logger logger = Logger.forClass(this.getClass());
	public final ListenerAdapter listenerAdapter = new ListenerAdapter(1, false);
	public final int kind;
	// Other names the subclasses and their callers use for context, resources, navigator and delegate.
	public final RequestFactory requestFactory;
	public final RequestFactory services;
	public final RequestFactory factory;
	public final ResourceHolder icons;
	public final ResourceHolder manager;
	public final Scheduler mainScheduler;
	public final BaseDelegate model;
	public final BaseDelegate view;
	public final BaseDelegate binding;
	/** The view's delegate under the name the support screens read it by. */
	public final BaseDelegate owner;
	/** delegate under the name some screens read it by. */
	public final BaseDelegate layout;
	/** The screen's texts (common and current) and its English-only strings; localization and localizer are one. */
	public final app.localization.Localizer localization;
	public final app.localization.Localizer localizer;
	/** The design's dimensions and colours for what screens set in code. */
	public final app.theme.ThemeResources theme;
	/** The saved cards screen's English-only texts (CardListPresenter reads them off its view). */
	public final app.text.StringsProvider strings = new app.text.StringsProvider();

	public final PriceFormatter getSettings() {
		final RequestFactory factory = this.context;
		// Creates the locale's price formatter once through the supplier and caches it back on the
		// request factory.
		return factory.settings = (PriceFormatter) CollectionUtils.getOrCreate(factory.settings, new LocaleFormatsSupplier(factory, 1));
	}

	/** The app's texts in the driver's language (texts and strings are one). */
	public final app.localization.LocalizedText texts() {
		return this.context.strings();
	}

	/** The wallet top-up screen's texts. */
	public final app.resources.ScreenResources getResources() {
		return new app.resources.ScreenResources();
	}

	/** The card form's texts (the driver's texts are a TextSource). */
	public final texts.TextSource cardTexts() {
		return this.context.strings();
	}

	public final app.localization.LocalizedText strings() {
		return this.context.strings();
	}

	/** Texts with formatting (search hints) and the transactions screen's titles. */
	public final app.formats.FormattedTexts formats() {
		return new app.formats.FormattedTexts(this.context.strings());
	}

	/** The information pages' own texts (wallet dialogs, payment details, top-up status). */
	public final texts.ScreenTexts session() {
		return new texts.ScreenTexts(this.context.strings());
	}

	/** The trip rating screen's texts. */
	public final app.texts.RatingTexts ratingTexts() {
		return new app.texts.RatingTexts();
	}

	public Observable getState() {
		return this.state;
	}

	public abstract Observable createEvents();

	public abstract BaseDelegate createView();

	public abstract void handleEvent(final TaggedValue value);

	public void onControllerChanged(final Object view) {
		this.setController((ControllerInterface)view);
	}

	public void onDialogAction(final ButtonConfig action) {
		this.handleDialogAction(action);
	}

	public void onDialogResult(final String action, final ButtonConfig value, final ContentView status) {
		final DialogHelper dialogManager = this.dialogManager;
		// Only the custom server dialog is handled here, and only when no button config came back.
		if (!action.equals("input_custom_server_dialog")) {
			if (action.equals("choose_debug_options_dialog")) {
				throw null;
			}
		} else if (value == null) {
			// A bare IPv4 address gets http://, anything without a scheme gets https://
			final String url;
			if (((String) dialogManager.customServer).matches("^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$")) {
				url = com.appsflyer.internal.f_2.l("http://", (String) dialogManager.customServer);
			} else if (((String) dialogManager.customServer).matches("^(https?):\\/\\/(-\\.)?([^\\s\\/?\\.#-]+\\.?)+(\\/[^\\s]*)?$")) {
				url = (String) dialogManager.customServer;
			} else {
				url = com.appsflyer.internal.f_2.l("https://", (String) dialogManager.customServer);
			}
			final String[] s = new String[]{url};

			final ServerUrlDescription[] serverUrlDescription =
					ServerUrlDescription.fromUrls(s);

			ServerRegistry.getInstance().setServers(serverUrlDescription);

			final PluginHost host = (PluginHost) dialogManager.host;

			final CommunicationClient communicationClient = host.communicationClient;
			// The socket is restarted only if it was running, so a stopped client stays stopped
			// until started elsewhere.
			if (communicationClient.started) {
				communicationClient.stop();
				host.reconnect();
			}
			((PluginHost) dialogManager.host).credentials.putString("key_custom_server_urls", url);
		}
	}

	@Override
	public final void addListener(final ListenerContract listener) {
		this.listenerAdapter.register(listener);
	}

	/** A task run each time a view is attached to this presenter (the ride details draw their route then). */
	public final void addTask(final Runnable task) {
		addListener(new ListenerContract() {
			@Override
			public void onAdded(final Object target) {
				task.run();
			}

			@Override
			public void onRemoved(final Object target) {
			}
		});
	}

	public final Optional getCurrentController() {
		return Optional.ofNullable((ControllerInterface)this.controllerHolder.controller);
	}

	// Other names the subclasses use for getCurrentController.
	public final Optional view() {
		return getCurrentController();
	}

	public final Optional navigator() {
		return getCurrentController();
	}

	public final Optional callbacks() {
		return getCurrentController();
	}

	public final Optional optionalCallback() {
		return getCurrentController();
	}

	public final void handleDialogAction(final ButtonConfig action) {
		final DialogHelper dialogHelper = this.dialogManager;
		// Does nothing when no dialog is pending, so a repeated action is reported at most once.
		if ((PendingDialog) dialogHelper.pending != null) {
			((Logger) dialogHelper.logger).debug("dialogActionChosen ".concat(String.valueOf(action)));
			final PendingDialog pending = (PendingDialog) dialogHelper.pending;
			final String tag = pending.tag;
			final ContentView view = pending.view;
			// The pending dialog is cleared before the handler runs, so a handler that opens a new
			// dialog does not have it wiped.
			dialogHelper.pending = null;
			((DialogResultHandler) ((DialogHost) dialogHelper.resultTarget).handler).onDialogResult(tag, action, view);
		}
	}

	/**
	 * Swaps the current controller, detaching the old one before any new one is attached.
	 */
	/** The screen this presenter is the view of, when it was made for one (ActionSupplier kind 2 attaches it). */
	public Object attachedScreen;

	public final void attach(Object screen) {
		this.attachedScreen = screen;
	}

	/**
	 * Attaches this presenter to the screen it is the view of while the screen is started (the
	 * subscriptions go with the screen's others on stop): the presenter shows the screen's state
	 * (the kept state first, see viewUpdates) and the screen hears the presenter's events.
	 */
	public final void attach(app.signin.MessageFormatter screen) {
		attach((Object) screen);
		screen.disposables.add(screen.viewUpdates().ofType(TaggedValue.class).subscribe(this::handleEvent));
		screen.disposables.add(getState().subscribe(event -> screen.handleEvent((app.model.LabeledValue) event)));
	}

	/**
	 * Binds the view's widgets to the activity of its screen while the screen is in front (null lets
	 * them go). Only views that find the activity's widgets by id name are bound so: a driver screen's
	 * (app.driver.DriverBinding) and the notifications inbox's (app.notificationui.NotificationListBinding),
	 * and those found by id in their activity: the web page's (ContentPresenter.ContentBinding) and the
	 * code page's (session2.SessionState), and every screen controller's (BaseController).
	 */
	public final void showOn(ControllerInterface activity) {
		if (this.delegate instanceof BaseController || this.delegate instanceof app.driver.DriverBinding || this.delegate instanceof app.notificationui.NotificationListBinding
				|| this.delegate instanceof app.signin.ContentPresenter.ContentBinding || this.delegate instanceof session2.SessionState) {
			this.controllerHolder.attached = true;
			setController(activity);
		}
	}

	public final void setController(ControllerInterface controller) {
		final ControllerHolder holder = this.controllerHolder;
		final StateMapBuilder adapter = (ListenerAdapter) holder.listener;
		final ControllerInterface current = (ControllerInterface) holder.controller;
		// Setting the same controller again attaches nothing twice; a non-null repeat is only
		// logged.
		if (current == controller) {
			if (controller != null) {
				((Logger) holder.logger).info("View {} is already set to controller {}", controller, holder);
			}
		} else {
			if (current != null) {
				adapter.detach(current);
			}

			// While the holder is not attached, a new view is not kept; only its transition is reset.
			ControllerInterface next;
			// While the holder is not attached, the holder ends up empty and the new controller is
			// never attached.
			if (!holder.attached && controller != null) {
				if (controller instanceof NavigationView) {
					((NavigationView)controller).setTransition(ScreenTransition.NONE);
				}
				next = null;
			} else {
				next = controller;
			}

			holder.controller = next;
			if (next != null) {
				try {
					adapter.attach(next);
				} catch (ClassCastException e) {
					throw new RuntimeException(
							TextJoiner.concat("Unable to cast ", next.getClass().getName(),
									" to interface of view for controller ", ControllerHolder.class.getName()),
							e
					);
				}
			}
		}

		final DialogHelper dialogHelper = this.dialogManager;
		// With no controller the pending dialog's view is dismissed and dropped, but the pending
		// entry stays so it can be shown again later.
		if (controller == null) {
			final PendingDialog pending = (PendingDialog) dialogHelper.pending;
			if (pending != null) {
				final ContentView view = pending.view;
				if (view != null) {
					((ScreenDialog) view).dismiss();
				}

				pending.view = null;
			}
			return;
		}
		// With a controller set, the dialog helper is asked to show any pending dialog.
		dialogHelper.show();
	}

	public BasePresenter(final OrderInfo info) {
		this(info, 0);
	}

	/** kind tells apart the presenters that share one subclass; the base only keeps it. */
	public BasePresenter(final OrderInfo info, final int kind) {
		this.kind = kind;
		this.context = info.route;
		this.resources = info.driver;
		this.navigator = info.meta;
		this.requestFactory = this.services = this.factory = this.context;
		this.icons = this.manager = this.resources;
		this.localization = this.localizer = new app.localization.Localizer(this.context.strings());
		this.theme = new app.theme.ThemeResources(this.resources.context);
		this.mainScheduler = this.navigator;
		final ControllerHolder holder = new ControllerHolder();
		holder.logger = Logger.forClass(ControllerHolder.class);
		holder.controller = null;
		holder.listener = this.listenerAdapter;
		this.controllerHolder = holder;
		// createView and createEvents are called from this constructor, so subclass fields are
		// not yet initialized when they run.
		this.delegate = this.model = this.view = this.binding = this.layout = this.createView();
		this.owner = this.delegate;
		final Observable stateStream = this.createEvents();
		final IntentLogger nextAction = new IntentLogger(this, 18);
		final Consumer emptyConsumer = Functions.emptyConsumer();
		final Action emptyAction = Functions.EMPTY_ACTION;
		// Each state value first goes to the IntentLogger action; errors pass through unhandled at
		// this stage.
		final Observable stream = stateStream.doOnNext(nextAction);
		final LoggingConsumer errorLogger = new LoggingConsumer(this.logger, 11);
		// Errors are logged by the second stage, and the result is shared by all subscribers.
		this.state = stream.doOnError(errorLogger).share();
		// The suppliers give the dialog helper the current controller and whether one is set.
		this.dialogManager = new DialogHelper(this.context.createRequest(), new ViewStateSupplier(this, 0), new ViewStateSupplier(this, 1));
	}
}
