/*
 * Presents one of two screens, chosen by the constructor and fixed in mode: mode 1 is the driver
 * profile screen and mode 0 is a location policy and permission screen. Every lifecycle and event
 * method switches on mode. The untyped fields pending, dataSource and state hold different objects
 * per mode. In mode 0 they hold a waiting permission action, the permission requester and the
 * granted permission set. In mode 1 they hold the delete-account subscription, the account
 * repository and the screen presenter. In mode 1 inject must run before events arrive, since only
 * it fills dataSource and state; in mode 0 the constructor fills them and inject does nothing.
 */
package app.driver;

import app.account.AccountRepository;
import app.account.DeferredValue;
import app.pix.keyregistration.BiFunctionAdapter;
import app.analytics.Analytics;
import app.api.Account;
import app.api.DeleteProfileRequest;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.backend.DriverApiImpl;
import app.bindings.LocationScreenBinding;
import app.checks.Preconditions;
import app.client.ApiClient;
import app.clicks.PresenterAction;
import app.company.ProfileScreenPresenter;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.analytics.AnalyticsFlags;
import app.dialogs.ScreenAction;
import app.dialogs.ScreenCallback;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import app.events.CompanyProfileEvent;
import app.events.LocationEvent;
import app.messaging2.MiscScreenFactory;
import app.messaging2.NavigationConsumer;
import app.messaging2.ScreenPresenter;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.tasks2.ActionRunner;
import app.session.PluginHost;
import app.provider.ServiceGraph;
import app.inject.HostCallback;
import app.layouts.ProfileBinding;
import app.localization.Localizer;
import app.location.LocationPolicyPresenter;
import logging.Logger;
import app.mapping.SwitchFunction;
import app.messages.ConfigValue;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.modules.ScreenModule;
import app.navigation.AppRouter;
import app.observers.ObserverSubscription;
import app.driver.LocationScreen;
import app.permissions.PendingAction;
import app.logging.Permission;
import app.permissions.PermissionListener;
import app.permissions.PermissionRequester;
import profile.ProfileSection;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import app.remote.DriverApi;
import app.driver.offer.PresenterContext;
import app.session.LocationPermissionRequester;
import app.driver3.RouterHost;
import app.source.ApiSource;
import app.strings.Strings;
import app.supplier.ViewFactorySupplier;
import app.text.TextPresenter;
import ui.actions.LocationPolicyAction;
import app.ui.actions.LocationScreenEvent;
import ui.actions.ProfileAction;
import app.ui.actions.ProfileScreenEvent;
import app.views.RestorableView;
import screen.ScreenView;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ProfilePresenter extends BaseScreen implements PermissionListener {

  /**
   * In mode 0 this is a PendingAction stored by requestPermission and run once LOCATION is
   * granted. In mode 1 it is the Disposable of a running delete request, and a null value is what
   * lets a new request start.
   */
  public Object pending;
  /**
   * Set to 1 for the profile screen and 0 for the location screen; it is assigned once per
   * constructor and never changed afterwards.
   */
  public final int mode;
  /**
   * In mode 1 this is the company's work-profile setting, passed to the section screen factories.
   * In mode 0 it is the location flag, updated by setPermissions and sent with each SHOW_INFO
   * event.
   */
  public boolean workProfileEnabled;
  /**
   * In mode 0 this is the LocationPermissionRequester made in the constructor; in mode 1 it is the
   * AccountRepository built in inject for the delete request.
   */
  public Object dataSource;
  /**
   * In mode 0 this is the current permission set, checked for LOCATION; in mode 1 it is the
   * ScreenPresenter from inject, used to open section screens and dialogs.
   */
  public Object state;
  /** The view callbacks (viewLifecycle) under the name the location mode registers by. */
  public final ViewLifecycle lifecycle = viewLifecycle;

  /**
   * Builds the profile-mode presenter and reads the company setting from the session once, here.
   * The six sections are then sent to the view as its items, in the order listed.
   */
  public ProfilePresenter(PushFallbackHandler pushActionHandler) {
    super(pushActionHandler);
    // mode is assigned right after super(); the base constructor calls back into no method that
    // reads it.
    mode = 1;
    workProfileEnabled = ((ConfigValue) getSession().companySettings).workProfileEnabled;
    eventFactory = new BiFunctionAdapter(18);
    ProfileSection[] sections =
        (new ProfileSection[] {
          ProfileSection.USER_INFO,
          ProfileSection.WORK_PROFILE,
          ProfileSection.VEHICLE_INFO,
          ProfileSection.DOCUMENTS,
          ProfileSection.LOGOUT,
          ProfileSection.DELETE_ACCOUNT
        });
    List dataList = Arrays.asList(sections);
    sendEventWithPayload(CompanyProfileEvent.SHOW_PROFILE_ITEMS, dataList);
  }

  /**
   * Builds the location-mode presenter and creates the permission requester with this presenter,
   * which implements PermissionListener. The requester's enabled flag and workProfileEnabled both
   * start from the same argument.
   */
  public ProfilePresenter(PushFallbackHandler pushActionHandler, Set<Permission> locationPermissions, boolean hasWorkProfilePermissions) {
    super(pushActionHandler);
    mode = 0;
    eventFactory = new PairFactory(7);
    PermissionRequester requester = new LocationPermissionRequester(this, host, true);
    dataSource = requester;
    requester.enabled = hasWorkProfilePermissions;
    state = locationPermissions;
    workProfileEnabled = hasWorkProfilePermissions;
    lifecycle.addObserver(new PresenterContext(this, 5));
  }

  @Override
  public final void handleEvent(LabeledValue event) {
    switch (mode) {
      case 0:
        {
          switch (((LocationPolicyAction) ((LocationScreenEvent) event).type).ordinal()) {
            case 0:
              close();
              break;
            case 1:
              {
                // When LOCATION is granted and an action is waiting, that action runs and is
                // cleared so it fires only once, and nothing else happens.
                boolean contains = ((Set) state).contains(Permission.LOCATION);
                if (contains) {
                  PendingAction action = (PendingAction) pending;
                  if (action != null) {
                    action.run();
                    pending = null;
                    return;
                  }
                }
                // Otherwise, with LOCATION granted the location settings open; without it the view
                // is asked to turn on the location service.
                if (contains) {
                  ((AppRouter) (RouterHost) host.navigation).openLocationSettings();
                } else {
                  sendEvent(LocationEvent.TURN_ON_LOCATION_SERVICE);
                }
                break;
              }
            case 2:
              // Stores the string "true", which onLocationViewReady parses to skip the policy on
              // later visits, then starts the permission request directly.
              host.credentials.putString("locationPolicyAccepted", "true");
              ((LocationPermissionRequester) dataSource).request(false);
              break;
            default:
              break;
          }
          return;
        }
      default:
        {
          Action emptyAction = Functions.EMPTY_ACTION;
          LabeledValue screenEvent = (ProfileScreenEvent) event;
          switch (((ProfileAction) screenEvent.type).ordinal()) {
            case 0:
              close();
              break;
            case 1:
              {
                boolean logEnabled = AnalyticsFlags.enabled;
                // Logs the confirmed logout before handing off to the host's logout.
                Analytics.logEvent("Driver_LogOut_Yes");
                host.logout();
                break;
              }
            case 2:
              // Only one delete request runs at a time.
              if (pending == null) {
                // Chains the deleteProfile call through GeocodeHandler into a Maybe, running
                // ProfileEventHandler kind 0 on success. ActionRunner kind 14 runs once the chain
                // ends by success, error, empty completion or dispose. The subscriber gets kind 1
                // for the result and a DriverSession for errors.
                AccountRepository repository = (AccountRepository) dataSource;
                DriverApi api = ((ApiClient) ((ApiSource) repository.source).client).api;
                DeleteProfileRequest request = new DeleteProfileRequest();
                Single response = ((DriverApiImpl) api).service.deleteProfile(request);
                GeocodeHandler handler = new GeocodeHandler(repository, 8);
                Maybe deleted = RxJavaPlugins.onAssembly(new SingleFlatMapMaybe(response, handler)).doOnSuccess(new ProfileEventHandler(this, 0));
                ActionRunner runner = new ActionRunner(this, 14);
                Maybe withCallback = RxJavaPlugins.onAssembly(new MaybeDoFinally(deleted, runner));
                ProfileEventHandler onDeleted = new ProfileEventHandler(this, 1);
                Logger logger = log;
                // Keeping the Disposable in pending is what blocks a second request and lets
                // onDestroy dispose this one.
                pending = (Disposable) withCallback.subscribe(onDeleted, new DriverSession(logger, 6), emptyAction);
              }
              break;
            case 3:
              {
                // The payload is the tapped ProfileSection, and its ordinal picks the action.
                // Screens opened here are subscribed at once and their subscriptions added to this
                // presenter's disposables.
                ProfileSection section = (ProfileSection) screenEvent.payload;
                boolean enabled = workProfileEnabled;
                CompositeDisposable subscriptions = disposables;
                switch (section.ordinal()) {
                  case 0:
                    {
                      ScreenPresenter flows = (ScreenPresenter) state;
                      Account account = getSession().account;
                      // The case-0 factory gets the session's account as it stands at tap time.
                      subscriptions.addAll(flows.openScreen(this, new ViewFactorySupplier(7, flows, account), new NavigationConsumer(flows, 18)).subscribe());
                      break;
                    }
                  case 1:
                    {
                      ScreenPresenter flows = (ScreenPresenter) state;
                      // Cases 1 to 3 share MiscScreenFactory with kinds 0, 1 and 2, each given
                      // workProfileEnabled and its own consumer kind.
                      subscriptions.addAll(flows.openScreen(this, new MiscScreenFactory(0, flows, enabled), new NavigationConsumer(flows, 7)).subscribe());
                      break;
                    }
                  case 2:
                    {
                      ScreenPresenter flows = (ScreenPresenter) state;
                      subscriptions.addAll(flows.openScreen(this, new MiscScreenFactory(1, flows, enabled), new NavigationConsumer(flows, 21)).subscribe());
                      break;
                    }
                  case 3:
                    {
                      ScreenPresenter flows = (ScreenPresenter) state;
                      subscriptions.addAll(flows.openScreen(this, new MiscScreenFactory(2, flows, enabled), new NavigationConsumer(flows, 22)).subscribe());
                      break;
                    }
                  case 4:
                    {
                      boolean logEnabled = AnalyticsFlags.enabled;
                      Analytics.logEvent("Driver_LogOut_BtnClick");
                      // This branch only asks the view for confirmation and does not log out.
                      sendEvent(CompanyProfileEvent.REQUEST_CONFIRM_LOGOUT);
                      break;
                    }
                  case 5:
                    {
                      ScreenPresenter flows = (ScreenPresenter) state;
                      ScreenCallback callback = new ScreenCallback(flows, 1);
                      ScreenAction onDismiss = new ScreenAction(flows, 15);
                      // Shows a confirmation dialog whose result is mapped by SwitchFunction 17
                      // and filtered by SwitchFunction 23, so ProfileEventHandler kind 3 runs only
                      // for results that pass. An error goes to RxJava's global error handler
                      // through ON_ERROR_MISSING.
                      Maybe confirmation = flows.dialogs.confirm(this, callback, onDismiss);
                      SwitchFunction first = new SwitchFunction(17);
                      Maybe mapped = RxJavaPlugins.onAssembly(new MaybeMap(confirmation, first));
                      SwitchFunction second = new SwitchFunction(23);
                      subscriptions.addAll(RxJavaPlugins.onAssembly(new MaybeFilter(mapped, second))
                          .subscribe(new ProfileEventHandler(this, 3), Functions.ON_ERROR_MISSING, emptyAction));
                      break;
                    }
                  default:
                    break;
                }
                break;
              }
            default:
              break;
          }
          return;
        }
    }
  }

  @Override
  public final void onStart() {
    switch (mode) {
      case 0:
        {
          super.onStart();
          Boolean enabled = workProfileEnabled;
          sendEventWithPayload(LocationEvent.SHOW_INFO, enabled);
          return;
        }
      default:
        {
          super.onStart();
          Observable profile = getSession().profileSubject;
          ProfileEventHandler handler = new ProfileEventHandler(this, 2);
          Consumer onError = Functions.ON_ERROR_MISSING;
          ObserverSubscription subscription = new ObserverSubscription(handler, onError);
          profile.subscribe(subscription);
          disposables.addAll(new Disposable[] {subscription});
          return;
        }
    }
  }

  /** A delete request still running goes with the screen (not as it stops: it is not started again). */
  @Override
  public void onDestroy() {
    // The instanceof check skips a null pending and a mode-0 PendingAction that is not itself a
    // Disposable.
    if (pending instanceof Disposable) {
      ((Disposable) pending).dispose();
    }
  }

  @Override
  public void onViewAttached(ScreenView screenView) {
    switch (mode) {
      case 0:
        onLocationViewReady((LocationScreen) screenView);
        return;
      default:
        super.onViewAttached(screenView);
        return;
    }
  }

  @Override
  public final void inject(ServiceGraph component) {
    switch (mode) {
      case 0:
        return;
      default:
        {
          ServiceGraph parent = (ServiceGraph) component.parent;
          DriverApi api = (DriverApi) ((ServiceGraph) ((com.google.firebase.messaging.o_2) parent.messaging).a).driverApiProvider.get();
          Preconditions.checkNotNull(api);
          ApiClient client = new ApiClient(api);
          ApiSource source = new ApiSource(client, 0);
          PluginHost pluginHost = (PluginHost) parent.hostProvider.get();
          HostCallback callback = new HostCallback(pluginHost, 0);
          DeferredValue deferred = new DeferredValue(callback, 5);
          dataSource = new AccountRepository(3, source, deferred);
          ScreenPresenter flows = ((ScreenModule) component.screenModule).screenPresenter();
          Preconditions.checkNotNull(flows);
          state = flows;
          return;
        }
    }
  }

  /**
   * Shows the location policy with its URL until it has been accepted. Boolean.parseBoolean gives
   * false for null or any value other than "true", so an unset value shows the policy. Once
   * accepted, it goes straight to the permission request, and the location flag is sent either
   * way.
   */
  public void onLocationViewReady(LocationScreen locationScreen) {
    PluginHost pluginHost = host;
    if (!Boolean.parseBoolean(pluginHost.credentials.read("locationPolicyAccepted"))) {
      String url = (String) pluginHost.urls.locationPolicyUrl.get();
      sendEventWithPayload(LocationEvent.SHOW_LOCATION_POLICY, url);
    } else {
      ((LocationPermissionRequester) dataSource).request(false);
    }
    Boolean enabled = workProfileEnabled;
    sendEventWithPayload(LocationEvent.SHOW_INFO, enabled);
  }

  @Override
  public final BasePresenter createView(OrderInfo navigationView) {
    switch (mode) {
      case 0:
        {
          BasePresenter presenter = new LocationPolicyPresenter(navigationView, 0);
          LocationScreenBinding viewBinding = (LocationScreenBinding) presenter.view;
          viewBinding.iconLabel.setText("location");
          TextPresenter titleView = viewBinding.titleView;
          Localizer localizer = presenter.localizer;
          titleView.setText(localizer.strings().locationTitle());
          viewBinding.descriptionView.setText(localizer.strings().locationDescription());
          viewBinding.primaryButton.setText(localizer.strings().locationAllowText());
          viewBinding.secondaryButton.setText(localizer.strings().locationSkipText());
          return presenter;
        }
      default:
        {
          BasePresenter oldPresenter = new ProfileScreenPresenter(navigationView, 8);
          Strings companyProfile = oldPresenter.localizer.strings();
          ProfileBinding viewBinding = (ProfileBinding) oldPresenter.view;
          // The profile view hides the toolbar and uses a left button showing the CROSS icon,
          // wired to PresenterAction kind 3.
          viewBinding.toolbar.setVisible(false);
          viewBinding.leftIcon.setText(oldPresenter.icons.get("CROSS"));
          viewBinding.title.setText(companyProfile.profileTitle());
          viewBinding.leftButton.setOnClick(new PresenterAction(oldPresenter, 3));
          return oldPresenter;
        }
    }
  }

  @Override
  public void onViewRestored(RestorableView restorableView) {
    switch (mode) {
      case 0:
        onLocationViewReady((LocationScreen) restorableView);
        return;
      default:
        return;
    }
  }

  @Override
  public void requestPermission(Runnable runnable) {
    pending = (PendingAction) runnable;
  }

  @Override
  public boolean setPermissions(Set permissions, boolean locationAllowed) {
    state = permissions;
    workProfileEnabled = locationAllowed;
    sendEventWithPayload(LocationEvent.SHOW_INFO, locationAllowed);
    return true;
  }

  @Override
  public boolean shouldDisplayBanner() {
    switch (mode) {
      case 0:
        return false;
      default:
        return super.shouldDisplayBanner();
    }
  }

  @Override
  public boolean canGoBack() {
    return false;
  }
}
