/*
 * Presents a form editor whose layout and event wiring depend on an integer mode fixed at
 * construction. Mode 0 builds an EditorScreenDelegate and every other mode an EditorDelegate; mode
 * 1 also adds a status-toggle stream and menu handling. The base constructor calls createView and
 * createEvents before the final mode field is set, so the mode travels through a thread-local that
 * modeNow reads. buildActions merges the buttons, the selector, the choice field, the event sink
 * and pendingActions into the stream createEvents returns. Incoming events go through handleEvent,
 * which handles mode 1's CUSTOM events itself and passes everything else to handleStateChange to
 * update buttons, lists, the overlay and dialogs on the delegate.
 */
package app.form.field;

import app.ui.view.Status2;

import app.screens.BasePresenter;
import app.screens.ModePresenter;
import app.screens.BaseDelegate;

import app.core.util.Settings2;

import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;

import app.messages.MessageStatus;

import ui.actions.ApprovalModeAction;

import app.reactive.operators.FlatMapOperator;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import app.presentation.events.DocumentEvent;
import app.presentation.events.DocumentPayloadEvent;

import app.signin.PhotoSource;

import app.dispatch4.ObjectPairFactory;

import app.events.MenuEvent;
import app.events.MenuEventType;

import app.bubble.ComposedFunctions;
import app.bubble.SwitchFunction;

import app.ui.presenter.AppCallbacks;

import ui.event.DocumentAction;

import app.localization.LocalizedText;

import app.driver.factory.EventFactory;

import app.ui.overlay.TextHashPresenter;

import app.controller.ExtendedController;

import app.driver.flow.ActionConsumer;

import app.server.SelectorFunction;

import app.screen.binding.ActivityFieldExtractor;

import app.chat.ChatListAdapter;
import app.chat.ChatListController;

import app.values.ValueProvider;

import app.dialogs.DialogBuilder;

import app.strings.AppResources;

import app.util.CollectionUtils;

import app.request.RequestFactory;

import app.icons.ResourceResolver;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.reactive.relay.ActionRelay;

import app.factories.IndexedFactory;

import app.editor.EditorDelegate;


import app.model.OrderInfo;
import app.model.TaggedValue;

import java.util.ArrayList;
import java.util.Collection;

public final class EditorPresenter extends app.controller.BasePresenter {
  /**
   * Replaced by every buildActions call, which merges the new relay into the stream it builds.
   * Values accepted here therefore reach only the stream built last.
   */
  public ActionRelay pendingActions;
  /**
   * Chooses the delegate type and the event wiring. The handleEvent methods run after construction
   * and read it directly, but while the base constructor runs this final field is still 0, so code
   * called from there goes through modeNow.
   */
  public final int mode;
  /**
   * Set from the payload of DocumentEvent ordinal 2 and read when the option dialog for ordinal 6
   * is built. Like every field initializer it is only assigned after the superclass constructor
   * returns, so it reads false during createView and createEvents.
   */
  public boolean showExtras = true;
  /** Finds the icons the editor's buttons show. */
  public final ResourceResolver resolver = new ResourceResolver(this.icons);

  /** The mode being constructed, while the base constructor (which calls createView and createEvents) runs. */
  private static final ThreadLocal<Integer> CONSTRUCTING_MODE = new ThreadLocal<>();

  /**
   * Evaluating the argument to super(...) is the only code that can run before the superclass
   * constructor. This sets the thread-local as a side effect and returns orderInfo unchanged.
   */
  private static OrderInfo withMode(OrderInfo orderInfo, int mode) {
    CONSTRUCTING_MODE.set(mode);
    return orderInfo;
  }

  /** The photo permission dialog's texts (its settings action's label): the form's texts. */
  public final AppResources driverSession() {
    return requestFactory.resources();
  }

  /** The screen's request factory (what the screen's host gives it). */
  public final RequestFactory hostContext() {
    return requestFactory;
  }

  /** The view attached to the editor, when there is one (it takes the events the editor hands on). */
  public final java.util.Optional currentDriver() {
    // handleStateChange's ordinal 8 forwards its event only when this Optional holds a value.
    return getCurrentController();
  }

  /** mode, or the mode being constructed while the base constructor runs. */
  private int modeNow() {
    // A non-null value means construction is under way on this thread, between withMode and the
    // remove in the constructor; after that the field is used. Example: new EditorPresenter(info,
    // 1) lets createView see 1 although mode is still 0 at that point.
    Integer constructing = CONSTRUCTING_MODE.get();
    return constructing != null ? constructing : mode;
  }

  /**
   * The mode is handed on before super(...) (withMode), so that createView and createEvents,
   * which the superclass constructor calls, already see the right mode.
   */
  public EditorPresenter(OrderInfo orderInfo, int mode) {
    // withMode runs while the arguments are evaluated, so the thread-local is already set when the
    // superclass constructor calls createView and createEvents.
    super(withMode(orderInfo, mode), 2);
    // mode is assigned once the superclass constructor has run
    this.mode = mode;
    // Cleared so that later modeNow calls, and later constructions on this thread, fall back to
    // the field instead of a stale value.
    CONSTRUCTING_MODE.remove();

    // The delegate is cast to BaseFormField, so every delegate that createView returns has to
    // be one.
    AppResources res = requestFactory.resources();
    ((BaseFormField) delegate).exitButton.setText(resolver.resolve("ARROW_LEFT"));
    ((BaseFormField) delegate).exitButton.setTitle(res.arrowLeftLabel());
    ((BaseFormField) delegate).hintField.setText(res.hintText());
    ((BaseFormField) delegate).leftButton.setText(res.leftButtonText());
    ((BaseFormField) delegate).rightButton.setText(res.rightButtonText());
    ((BaseFormField) delegate).selector.setListener(new FormFieldBinder(this));
  }

  @Override
  public Observable createEvents() {
    // Runs inside the superclass constructor, hence modeNow and not mode. Mode 1 adds the status
    // presenter's CHANGE_MODE events to the common actions; every other mode returns buildActions
    // alone.
    switch (modeNow()) {
      case 1: {
        Observable events = buildActions();
        Settings2 binder = new Settings2(this, new ObjectPairFactory(23));
        // The cast to EditorDelegate holds because createView returns an EditorDelegate for
        // every mode except 0.
        binder.bind(((EditorDelegate) delegate).statusPresenter, ApprovalModeAction.CHANGE_MODE);
        Observable modes = binder.build();
        // Observable.merge passes on items from both streams as they arrive and ends with an error
        // if either of them errors.
        return Observable.merge(events, modes);
      }
      default: {
        return buildActions();
      }
    }
  }

  @Override
  public final BaseDelegate createView() {
    // Also runs inside the superclass constructor. The constructor and buildActions cast both
    // results to BaseFormField.
    switch (modeNow()) {
      case 0: return new EditorScreenDelegate(this);
      default: {
        EditorDelegate delegate = new EditorDelegate(this);
        SelectorFunction func = new SelectorFunction(10);
        // Attached before returning so the delegate is complete. handleEvent's MessageStatus case
        // reads modePresenter back without a null check.
        delegate.modePresenter = new ModePresenter(delegate, func);
        return delegate;
      }
    }
  }

  @Override
  public void handleEvent(TaggedValue event) {
    // Both branches cast to DocumentPayloadEvent and call the overload, so any other TaggedValue
    // throws ClassCastException here.
    switch (mode) {
      case 1: {
        DocumentPayloadEvent payloadEvent = (DocumentPayloadEvent) event;
        handleEvent(payloadEvent);
        return;
      }
      default: {
        DocumentPayloadEvent payloadEvent = (DocumentPayloadEvent) event;
        handleEvent(payloadEvent);
        return;
      }
    }
  }

  /**
   * Combines the user-input sources into one stream. The three buttons are bound to EXIT, SAVE and
   * REQUEST_HELP, and the selector items, the choice-field events, the event sink and
   * pendingActions are added. binder.build() returns the combination. Each chain is wrapped in
   * RxJavaPlugins.onAssembly, so any assembly hook registered with RxJava sees it.
   */
  public final Observable buildActions() {
    // Has to exist before binder.add(pendingActions) below. A second call replaces the field, and
    // the stream from the first call keeps the old relay.
    pendingActions = new ActionRelay();
    Settings2 binder = new Settings2(this, new IndexedFactory(27));
    BaseFormField delegate = (BaseFormField) this.delegate;
    binder.bind(delegate.exitButton, DocumentAction.EXIT);
    binder.bind(delegate.leftButton, DocumentAction.SAVE);
    binder.bind(delegate.rightButton, DocumentAction.REQUEST_HELP);

    // Selector items pass through three stages in order: a ComposedFunctions(26) map, then a
    // FormFieldBinder map, then a SwitchFunction(26) flatMap.
    ActionRelay items = delegate.selector.items;
    ComposedFunctions func = new ComposedFunctions(26);

    Observable observable = RxJavaPlugins.onAssembly(new ObservableMap(items, func));
    FormFieldBinder binder2 = new FormFieldBinder(this);

    observable = RxJavaPlugins.onAssembly(new ObservableMap(observable, binder2));
    SwitchFunction switchFunc = new SwitchFunction(26);

    observable = RxJavaPlugins.onAssembly(new FlatMapOperator(observable, switchFunc, 3));
    binder.add(observable);

    // The choice field's events follow the same pattern: one AppCallbacks(23) map, then flatMaps
    // with AppCallbacks(27) and ComposedFunctions(27).
    observable = delegate.choiceField.events;
    AppCallbacks callbacks = new AppCallbacks(23);

    Observable observable2 = RxJavaPlugins.onAssembly(new ObservableMap(observable, callbacks));
    // Reusing the variable is harmless because observable2 has already captured the first
    // AppCallbacks.
    callbacks = new AppCallbacks(27);

    Observable observable3 = RxJavaPlugins.onAssembly(new FlatMapOperator(observable2, callbacks, 3));

    ComposedFunctions composedFunc = new ComposedFunctions(27);

    binder.add(RxJavaPlugins.onAssembly(new FlatMapOperator(observable3, composedFunc, 3)));

    binder.add(delegate.eventSink.events);
    binder.add(pendingActions);

    return binder.build();
  }

  public void handleEvent(DocumentPayloadEvent event) {
    // Only mode 1 inspects CUSTOM events, which carry a MenuEvent and are dispatched on its
    // MenuEventType ordinal. Non-CUSTOM events in mode 1, and every event in other modes, go to
    // handleStateChange. A CUSTOM event outside mode 1 therefore reaches handleStateChange with
    // the CUSTOM ordinal.
    switch (mode) {
      case 1: {
        if (event.type == DocumentEvent.CUSTOM) {
          MenuEvent menuEvent = (MenuEvent) event.value;
          Object payload = menuEvent.value;
          RequestFactory factory = this.requestFactory;

          // Ordinals 0 to 4 are handled, and any other ordinal falls to the return below and is
          // ignored. Every case casts delegate to EditorDelegate, which holds because createView
          // gives an EditorDelegate to every mode but 0.
          switch (((MenuEventType) menuEvent.type).ordinal()) {
            case 0: {
              EditorDelegate delegate = (EditorDelegate) this.delegate;
              // The payload has to be a non-null Boolean, because unboxing null throws
              // NullPointerException. The same holds for cases 1 and 3.
              if (((Boolean) payload).booleanValue()) {
                delegate.statusPresenter.setText(factory.resources().modeOnLabel());
              } else {
                delegate.statusPresenter.setText(factory.resources().modeOffLabel());
              }
              // The box shows the mode its label names (a tap ticks it, leaving the mode unticks it).
              delegate.statusPresenter.setChecked((Boolean) payload);
              return;
            }
            case 1: {
              BasePresenter presenter = ((EditorDelegate) delegate).statusPresenter;
              Boolean val = (Boolean) payload;
              // Unlike case 0, this changes no label; the Boolean goes into the status presenter's
              // events relay.
              presenter.events.accept(val);
              return;
            }
            case 2: {
              MessageStatus status = (MessageStatus) payload;
              LocalizedText text = factory.localizedText();
              // A null status skips the mapping below and leaves both the text and the state null.
              String str = null;
              Status2 state = null;
              if (status != null) {
                // Ordinal 0 gives the normal text, 1 the warning text, 2 the success text and 3
                // the error text. The state starts as NORMAL and only 2 and 3 change it, so a
                // warning is shown with the NORMAL state. An ordinal above 3 leaves the text null
                // and the state NORMAL.
                int ordinal = status.ordinal();
                state = Status2.NORMAL;
                if (ordinal != 0) {
                  if (ordinal != 1) {
                    if (ordinal != 2) {
                      if (ordinal == 3) {
                        str = text.statusError();
                        state = Status2.ERROR;
                      }
                    } else {
                      str = text.statusSuccess();
                      state = Status2.SUCCESS;
                    }
                  } else {
                    str = text.statusWarning();
                  }
                } else {
                  str = text.statusNormal();
                }
              }

              ModePresenter modePresenter = ((EditorDelegate) delegate).modePresenter;
              modePresenter.setText(str);
              boolean visible = true;
              // The banner is hidden exactly when no text was chosen. Example: ordinal 2 gives
              // shown true and SUCCESS, while a null status gives shown false and a null mode.
              if(str == null){
                visible =  false;
              }
              modePresenter.setShown(visible);
              modePresenter.setMode(state);
              return;
            }
            case 3: {
              boolean showBlocker = (Boolean) payload;
              RequestFactory factoryLocal = factory;
              // true pushes a ValueProvider over the resources onto the overlay and false clears
              // it. handleStateChange ordinal 12 does the same through the BaseFormField view of
              // the delegate.
              if (showBlocker) {
                TextHashPresenter overlay = ((EditorDelegate) delegate).overlay;
                AppResources res = factoryLocal.resources();
                overlay.push(new ValueProvider(res, 0));
              } else {
                ((EditorDelegate) delegate).overlay.clearValue();
              }
              return;
            }
            case 4: {
              LocalizedText localizedText = factory.localizedText();
              // Builds a two-button dialog: the action labelled defaultLabel carries
              // EventFactory(17), and the option labelled secondaryActionLabel carries
              // EventFactory(18). The built result is emitted through the delegate's event sink
              // instead of being shown here.
              DialogBuilder params = new DialogBuilder(3);
              String message = localizedText.titleBase();
              params.title = message;
              message = localizedText.messageBase();
              params.message = message;
              EventFactory eventFactory = new EventFactory(17);
              AppResources res = factory.resources();
              String b_msg = res.defaultLabel();
              params.addAction(eventFactory, b_msg);
              EventFactory e_factory_2 = new EventFactory(18);
              String action = factory.resources().secondaryActionLabel();
              params.addOption(e_factory_2, action);
              var result = params.build();
              ((EditorDelegate) delegate).eventSink.emit(result);
              return;
            }
          }
          return;

        } else {
          handleStateChange(event);
          return;
        }
      }
      default:  handleStateChange(event);  return;
    }
  }

  /**
   * Dispatches on the DocumentEvent ordinal; the cast throws ClassCastException for a type of any
   * other enum. Ordinals without a case, such as 10 or anything above 13, do nothing. Cases 0, 1,
   * 2, 3, 6, 11 and 12 unbox the payload, so those events need a non-null Boolean.
   */
  public final void handleStateChange(DocumentPayloadEvent event) {
    Enum type = event.type;
    Object payload = event.value;
    int id = ((DocumentEvent) type).ordinal();
    ResourceResolver resolver = this.resolver;
    RequestFactory factory = this.requestFactory;


    switch (id) {
      case 0: {
        boolean show = (Boolean) payload;
        BaseFormField delegate = (BaseFormField) this.delegate;
        String iconKey = "";
        // true switches the exit button to the cross icon and cross title. false restores the
        // arrow-left pair that the constructor sets initially.
        String resolvedIcon = resolver.resolve(show ? "CROSS" : "ARROW_LEFT");
        delegate.exitButton.setText(resolvedIcon);
        if (show) {
          iconKey = factory.resources().crossLabel();
        } else {
          iconKey = factory.resources().arrowLeftLabel();
        }

        delegate.exitButton.setTitle(iconKey);
        return;
      }
      case 2: {
        boolean showExtras = (Boolean) payload;
        // Stored for the option dialog built for ordinal 6. The list is refreshed only when the
        // selector currently has a view.
        this.showExtras = showExtras;
        // The view has to be both a ChatListController and a ChatListAdapter, or one of the casts
        // throws ClassCastException.
        ChatListController controller = (ChatListController) ((BaseFormField) delegate).selector.view;
        if (controller != null) {
          ((ChatListAdapter) controller).refresh();
          return;
        }
        return;
      }
      case 9: {
        AppResources resources_2 = factory.resources();
        // A header dialog with a title, a subtitle, an action (PredicateFunc 25) and a dismiss
        // (PredicateFunc 6), emitted through the event sink.
        DialogBuilder params = new DialogBuilder(3);
        String header = resources_2.headerTitle();
        params.title = header;
        header = resources_2.headerSubtitle();
        params.message = header;
        PredicateFunc eventProvider = new PredicateFunc(25);
        String footerText = resources_2.footerText();
        params.addAction(eventProvider, footerText);
        PredicateFunc button = new PredicateFunc(6);
        String actionText = resources_2.footerAction();
        params.addDismiss(button, actionText);
        ((BaseFormField) delegate).eventSink.emit(params.build());
        return;
      }
      case 7: {
        PhotoSource profile = (PhotoSource) payload;
        AppResources res = factory.resources();
        DialogBuilder builder = new DialogBuilder(3);
        builder.title = res.modeTitle();
        // Any payload other than CAMERA, null included, picks the gallery label.
        String title = profile == PhotoSource.CAMERA
            ? res.cameraLabel()
            : res.galleryLabel();
        builder.message = title;

        PredicateFunc eventIndex = new PredicateFunc(24);
        // driverSession() returns requestFactory.resources(), the same call that res came from.
        String eventText = driverSession().displayName();
        builder.addAction(eventIndex, eventText);

        PredicateFunc menuIndex = new PredicateFunc(6);
        String menuText = res.defaultLabel();

        builder.addDismiss(menuIndex, menuText);
        ((BaseFormField) delegate).eventSink.emit(builder.build());
        return;
      }
      case 1: {
        boolean show = (Boolean) payload;
        AppResources resources_3 = factory.resources();

        // The title text and the left button's visibility always change together.
        if (show) {
          BaseFormField delegate1 = (BaseFormField) this.delegate;
          delegate1.titleField.setText(resources_3.titleShown());
          delegate1.leftButton.setVisible(true);
          return;
        } else {
          BaseFormField delegate2 = (BaseFormField) this.delegate;
          delegate2.titleField.setText(resources_3.titleHidden());
          delegate2.leftButton.setVisible(false);
          return;
        }
      }
      case 3: {
        BasePresenter presenter = ((BaseFormField) this.delegate).leftButton;
        Boolean val = (Boolean) payload;
        // Goes to the left button's progressEvents, whereas ordinal 11 feeds the right button's
        // events.
        presenter.progressEvents.accept(val);
        return;
      }
      case 11: {
        BasePresenter presenter = ((BaseFormField) this.delegate).rightButton;
        Boolean val = (Boolean) payload;
        presenter.events.accept(val);
        return;
      }
      case 6: {
        BaseFormField delegate = (BaseFormField) this.delegate;
        boolean show = (Boolean) payload;
        AppResources res = factory.resources();

        // Option 18 and the shared dismiss are always added. Example: with showExtras true and
        // payload false, options 19 and 20 follow. With showExtras false, only option 18 and the
        // dismiss appear, whatever the payload.
        DialogBuilder builder = new DialogBuilder(3);
        PredicateFunc eventIndex = new PredicateFunc(18);
        String eventText = res.codeLabel();
        builder.addOption(eventIndex, eventText);

        PredicateFunc menuIndex = new PredicateFunc(6);
        String menuText = factory.resources().defaultLabel();


        builder.addDismiss(menuIndex, menuText);
        // This reads the field set by ordinal 2, not the payload. The payload only adds option 21,
        // and only when the extras are on.
        if (showExtras) {
          eventIndex = new PredicateFunc(19);
          eventText = res.codeSubtitle();
          builder.addOption(eventIndex, eventText);

          eventIndex = new PredicateFunc(20);
          eventText = res.keyTwo();
          builder.addOption(eventIndex, eventText);

          if (show) {
            eventIndex = new PredicateFunc(21);
            eventText = res.optionLabel();
            builder.addOption(eventIndex, eventText);
          }
        }
        delegate.eventSink.emit(builder.build());
        return;
      }
      case 4: {
        BaseFormField delegate_4 = (BaseFormField) this.delegate;
        Collection collection = (Collection) payload;
        // Each element of the collection is mapped by the extractor, and the resulting list is
        // pushed to the selector.
        var list = CollectionUtils.extractAll(collection, new ActivityFieldExtractor(14));
        delegate_4.selector.push(list);
        return;
      }
      // Same overlay behaviour as the mode 1 menu case 3, but it is reached in every mode and goes
      // through BaseFormField.
      case 12: {
        boolean show = (Boolean) payload;
        BaseFormField delegate = (BaseFormField) this.delegate;
        if (show) {
          TextHashPresenter overlay = delegate.overlay;
          AppResources ressources = factory.resources();
          overlay.push(new ValueProvider(ressources, 0));
        } else {

          delegate.overlay.clearValue();
        }
        return;
      }
      case 5: {
        AppResources res = factory.resources();
        DialogBuilder builder = new DialogBuilder(3);
        // Two options, 22 with keyOne and 23 with keyTwo, plus the dismiss (PredicateFunc 6) that
        // the other dialogs share.
        PredicateFunc eventIndex = new PredicateFunc(22);
        String eventText = res.keyOne();
        builder.addOption(eventIndex, eventText);

        eventIndex = new PredicateFunc(23);
        eventText = res.keyTwo();

        builder.addOption(eventIndex, eventText);
        PredicateFunc menuIndex = new PredicateFunc(6);
        String menuText = factory.resources().defaultLabel();
        builder.addDismiss(menuIndex, menuText);

        var result = builder.build();
        ((BaseFormField) delegate).eventSink.emit(result);
        return;
      }
      case 13: {
        if (payload == null) {
          hostContext();
          new ArrayList<>();
          resolver.resolve("IC_PERSONAL_INFORMATION");
          throw null;
        }

        throw new ClassCastException();
      }
      case 8: {
        // Nothing happens when no view is attached. Otherwise the whole event goes to an
        // ActionConsumer built with 24.
        currentDriver().ifPresent(new ActionConsumer(event, 24));
        return;
      }
    }
  }
}
