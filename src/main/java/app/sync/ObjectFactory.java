/*
 * A Supplier whose get builds or looks up one value from its payload, with kind choosing both the
 * payload's expected type and the result. Results include log text and routes, screen and menu
 * models, and services read from scope providers. Others are the connection loop's output, a new
 * ConnectionHandler, a launcher intent and an event archive that resends saved events. Casts are
 * unchecked until get runs, so a kind paired with the wrong payload fails then with
 * ClassCastException.
 */
package app.sync;

import actions.DeferredAction;
import app.screen.DriverContext;
import android.content.Context;
import api.CompanyList;
import app.model.OrderInfo;
import archive.EventArchive;
import banner.BannerModel;
import capture.PhotoStep;
import app.util.CollectionUtils;
import app.protocol.Reader;
import java.io.ByteArrayInputStream;
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import commands.MenuCommand;
import app.ui.command.TextPair;
import commands.UpdateCommand;
import di.AppGraph;
import dialogs.OrderDialog;
import environment.ScreenContext;
import events.EventApi;
import flows.FlowContext;
import flows.FlowStep;
import handlers.BackHandler;
import helpers.ActivityHelper;
import app.values.ValueHolder;
import home.AppCore;
import home.AppModel;
import home.AppScreens;
import info.InfoModel;
import javax.inject.Provider;
import logging.LoggingAction;
import app.mapping.MappingFunction;
import app.messages.MessageRegistry;
import app.prompt.SessionAction;
import options.DisplayOptions;
import photos.PhotoRoute;
import photos.PhotoScreen;
import app.protocol.Message;
import providers.HelpModel;
import providers.StreamMapper;
import routing.Route;
import routing.RouteType;
import screens.DetailsModel;
import screens.MenuModel;
import screens.OnTheWayModel;
import screens.OrderScreen;
import screens.ScreenHost;
import java.lang.ref.Reference;
import services.Service;
import app.storage.Credentials;
import app.tasks2.DispatchingCallback;
import app.session2.ConnectionManager;
import ui.ScreenModel;
import ui.ScreenView;
import app.ui.contract.ScreenTransition;
import verification.VerificationFlow;
import verification.VerificationModel;
import viewmodels.AccountModel;
import viewmodels.DefaultModel;
import viewmodels.FormModel;
import viewmodels.InputModel;
import viewmodels.ListModel;
import viewmodels.StateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObjectFactory implements Supplier {
  public final Object payload;
  public final int kind;

  public ObjectFactory(InputModel model, FlowContext context, int kind) {
    this.kind = kind;
    this.payload = model;
  }

  /** The same with any payload and context (the sign-in status screen passes itself and its order info); the context is not stored. */
  public ObjectFactory(Object payload, Object context, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  public ObjectFactory(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public Object get() {
    Object result = null;
    Object payload = this.payload;
    switch (this.kind) {
      case 0:
        // A Long id of 42 gives "Exception during handling AcknowledgeId=42"; ErrorHandler kind 3
        // builds this kind.
        return "Exception during handling AcknowledgeId=" + (Long) payload;
      case 1: {
        // getView's result is cast first, so a view that is not a ScreenView throws here, while a
        // null view falls through to a null result.
        ScreenView view = (ScreenView) ((ScreenHost) payload).getView();
        // A helper is returned only when the view is a screen activity. Otherwise the result is null.
        if (view instanceof DriverContext) {
          DriverContext activity = (DriverContext) view;
          ScreenModel model = activity.getModel();
          result = new ActivityHelper(activity, activity, model);
        }
        return result;
      }
      case 2:
        // The current OrderInfo from the session snapshot; kind 5 reads the same from an
        // OrderDialog.
        return (OrderInfo) ((OrderScreen) payload).getSession().snapshot.current;
      case 3: {
        FlowStep step = (PhotoStep) payload;
        PhotoScreen screen = PhotoScreen.CONFIRM_PHOTO_INSTRUCTIONS;
        PhotoRoute photoRoute = new PhotoRoute(screen, step.payload);
        // A custom route to the confirm-photo instructions screen carrying the step's payload.
        return new Route(RouteType.CUSTOM, photoRoute);
      }
      case 4:
        // Only hands back the loop's output; the loop starts when someone subscribes to it.
        return ((ConnectionHandler) payload).loop.output;
      case 5:
        return (OrderInfo) ((OrderDialog) payload).getSession().snapshot.current;
      case 6: {
        DriverContext activity = (DriverOnTheWayActivity) payload;
        return (app.driver.DriverOnTheWayController) activity.getPresenter();
      }
      case 7: {
        AppScreens appScreens = (AppScreens) payload;
        boolean enabled = appScreens.getSettings().enabled;
        ScreenContext screenContext = appScreens.core.context;
        // The settings' enabled flag goes in as the second flag, and the new model's listener is
        // set to null.
        StateModel model = new MenuModel(screenContext, true, enabled, true);
        model.listener = null;
        return model;
      }
      case 8: {
        AppScreens appScreens = (AppScreens) payload;
        ScreenContext screenContext = appScreens.core.context;
        return new AppModel(appScreens, screenContext);
      }
      case 9: {
        ScreenContext screenContext = ((AppScreens) payload).core.context;
        return new DetailsModel(screenContext, true);
      }
      case 10: {
        // Builds an EventArchive and, if credentials exist, resends events saved under one key:
        // the key is removed before decoding, entries are split on ":::", blank and "null" entries
        // are skipped, and each other entry is decoded into bytes and read as a Message.
        AppGraph graph = (AppGraph) payload;
        EventApi eventApi = graph.network.api();
        Credentials store = (Credentials) graph.storageModule.storage.get();
        EventArchive eventArchive = new EventArchive();
        eventArchive.disposables = new CompositeDisposable();
        eventArchive.api = eventApi;
        eventArchive.store = store;
        if (store != null) {
          try {
            String saved = store.get("api_server_events_archive");
            if (CollectionUtils.hasText(saved)) {
              store.remove("api_server_events_archive");
              // For "A:::null:::B" the middle entry is skipped, and A and B are each read and
              // sent.
              String[] entries = saved.split(":::");
              MessageRegistry messageFactory = new MessageRegistry();
              // send every archived event again
              for (String entry : entries) {
                if (entry != null && !entry.isEmpty() && !entry.equals("null")) {
                  // An exception from one entry ends the loop, so later entries are not sent, and
                  // with the key already removed this path does not read them again.
                  Message message = new Reader(new ByteArrayInputStream(CollectionUtils.decode(entry))).read(messageFactory);
                  CompositeDisposable disposables = (CompositeDisposable) eventArchive.disposables;
                  EventApi archiveApi = (EventApi) eventArchive.api;
                  DeferredAction send = new DeferredAction(26, archiveApi, message);
                  // Each send is subscribed at once on the io scheduler, so get returns the
                  // archive before sends finish; success logs through LoggingAction 0 and failure
                  // goes to DispatchingCallback kind 29 with the archive and message.
                  Completable sending = Completable.fromAction(send).subscribeOn(Schedulers.io());
                  LoggingAction onComplete = new LoggingAction(0);
                  DispatchingCallback onError = new DispatchingCallback(29, eventArchive, message);
                  CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                  sending.subscribe(observer);
                  // Adding the observer to the archive's disposables lets disposing them cancel
                  // sends still pending.
                  disposables.add(observer);
                }
              }
            }
          } catch (Exception e) {
            // restoring the archive is best effort
          }
        }
        return eventArchive;
      }
      case 11:
        return null;
      case 12:
        return ((HelpModel) payload).texts.strings().helpTitle();
      case 13: {
        Context context = (ForegroundNotificationService) payload;
        // The app's own launch intent, marked with the MAIN action and the LAUNCHER category.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
            .setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
      }
      case 14:
        return ((InfoModel) payload).texts.strings().infoTitle();
      case 15:
        return ((BannerModel) payload).texts.strings().bannerTitle();
      case 16:
        return ((ValueHolder) payload).value;
      case 17: {
        DisplayOptions displayOptions = new DisplayOptions();
        displayOptions.enabled = true;
        return displayOptions;
      }
      case 18: {
        // fromIterable reads the list at subscription, and flatMapCompletable runs StreamMapper
        // 16's Completables together, completing when all do; an empty list completes at once.
        Observable items = Observable.fromIterable((ArrayList) payload);
        StreamMapper mapper = new StreamMapper(16);
        return items.flatMapCompletable(mapper);
      }
      case 19: {
        // Each call makes a new ConnectionHandler; nothing is cached.
        ConnectionManager connection = (ConnectionManager) payload;
        Observable never = Observable.empty();
        List listeners = connection.listeners;
        MappingFunction mappingFunction = new MappingFunction(connection, 3);
        return new ConnectionHandler(listeners, never, mappingFunction, connection.logger);
      }
      case 20:
        // Kinds 20 and 22 read the same service provider, asking the Provider again on every call.
        return (Service) ((Provider) ((DefaultModel) payload).scope.providers.serviceProvider).get();
      case 21: {
        Reference reference = (Reference) payload;
        // A cleared reference or a referent that is not a ScreenView yields null.
        return reference.get() instanceof ScreenView ? (ScreenView) reference.get() : result;
      }
      case 22:
        return (Service) ((Provider) ((DefaultModel) payload).scope.providers.serviceProvider).get();
      case 23:
        return (Service) ((Provider) ((ListModel) payload).scope.providers.dataProvider).get();
      case 24:
        return (Service) ((Provider) ((FormModel) payload).scope.providers.serviceProvider).get();
      case 25:
        // The exception is returned, not thrown; a list [a, b] yields the message "Wrong
        // phoneVerificationTypes value. [a, b]".
        return new IllegalStateException(
            "Wrong phoneVerificationTypes value. ".concat(String.valueOf((List) payload)));
      case 26:
        return (Service) ((Provider) ((VerificationModel) payload).scope.providers.configProvider).get();
      case 27: {
        VerificationFlow flow = (VerificationFlow) payload;
        AppCore appCore = flow.core;
        // The new model is stored on the flow as well as returned.
        return flow.model = new VerificationModel(appCore);
      }
      case 28: {
        AppCore appCore = ((AppScreens) payload).core;
        ScreenContext screenContext = appCore.context;
        CompanyList companyList = appCore.config.account.companies;
        // ALLOW_EXIT gets exitAllowed and ALLOW_LOGOUT its negation, so exactly one of the two is
        // posted as true.
        boolean exitAllowed = appCore.flags.exitAllowed;
        AccountModel model = new AccountModel(screenContext);
        model.direction = ScreenTransition.LEFT_TO_RIGHT;
        model.onBack = new BackHandler(14);
        model.post(MenuCommand.ALLOW_EXIT, exitAllowed);
        Boolean logoutAllowed = !exitAllowed;
        model.post(MenuCommand.ALLOW_LOGOUT, logoutAllowed);
        // Companies are shown only for a non-empty list; a null CompanyList, a null list or zero
        // companies triggers the no-companies notification instead.
        if (companyList != null) {
          ArrayList companies = companyList.companies;
          if ((companies != null ? companies.size() : 0) != 0) {
            model.post(MenuCommand.SHOW_COMPANIES, companyList.companies);
            return model;
          }
        }
        model.trigger(MenuCommand.SHOW_NO_COMPANIES_NOTIFICATION);
        return model;
      }
      default: {
        // Reached by kind 29 and above and by negative kinds: a demo/update screen with back
        // handler 8, the demo text, the demo image, the update switch hidden and OK as the only
        // operation.
        ScreenContext screenContext = ((AppScreens) payload).core.context;
        StateModel model = new DefaultModel(screenContext, 0);
        model.onBack = new BackHandler(8);
        String text = model.texts.strings().demoText();
        TextPair textSet = new TextPair(2, null, text);
        model.post(UpdateCommand.SET_TEXTS, textSet);
        model.trigger(UpdateCommand.SHOW_DEMO_IMAGE);
        model.post(UpdateCommand.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
        List operationList = Collections.singletonList(SessionAction.OK);
        model.post(UpdateCommand.SHOW_OPERATIONS, operationList);
        return model;
      }
    }
  }
}
