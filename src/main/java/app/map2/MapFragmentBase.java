/*
 * Base map fragment that connects a Google map to the app's camera presenter, focus-square
 * controller and my-location button. After the inherited padding step, it turns off rotate
 * gestures and the map toolbar, registers its listener objects with the map delegate through
 * binder transactions, and schedules a deferred action for the second pre-draw. Camera positions
 * reported by the map flow into handleCameraPosition, which updates the CameraZoomController held
 * in presenterHolder and emits a move event; padding changes refresh that controller's zoom and
 * emit a drag event. The focus square is the padded, inset map area turned into a centre point and
 * a latitude/longitude span. View state and map availability gate creation of the focus-square
 * controller, which is torn down when the map is destroyed.
 */
package app.map2;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.api.Point2;
import app.api.Span;
import app.api.Square;
import app.binder.BinderProxy;
import app.clicks.ClickListenerWrapper;
import kotlin.Unit;
import app.core.util.TaggedHolder;
import app.encoding.EncoderAdapter;
import app.core2.MultiAdapter;
import app.dispatch.Dispatcher;
import app.driver.flow.ActionConsumer;
import app.geo.CoordinateConverter;
import app.location.MyLocationHost;
import app.location.MyLocationState;
import app.mainmap.MainMapFragment;
import app.mapcallback.CallbackBinder;
import app.mapcallback.DescriptorBinder;
import app.mapdelegate.MapDelegate;
import app.mapdelegate.UiSettingsDelegate;
import app.core2.TaggedDispatcher;
import app.parcel.ParcelHelper;
import errors.MessageSendException;
import app.ui.overlay.CameraMoveEvent;
import app.ui.overlay.CameraZoomController;

/**
 * Inherits the map, padding, logger and newCameraUpdate it uses; setMyLocationButton further
 * requires the instance to be a MainMapFragment.
 */
public abstract class MapFragmentBase extends MapFragment implements MyLocationHost, app.mapui.MapView {
   public ImageView myLocationButton;
   public final MapFragmentRef fragmentRef = new MapFragmentRef(this);
   /**
    * True between onViewCreated and onDestroyView; updateFocusSquare does nothing while false, so
    * getView() there is not null.
    */
   public boolean viewReady;
   /**
    * Set by setMyLocationButton; if it is already set when map setup runs, indoor maps are turned
    * off.
    */
   public boolean focusSquareRequested = false;
   /**
    * Created lazily by updateFocusSquare and dropped in onMapDestroyed after its subscriptions are
    * cleared.
    */
   public FocusSquareController focusSquareController;
   public final FocusSquare focusSquare = new FocusSquare(this);
   /**
    * Constant true, so updateMyLocationButton always sets the activated state.
    */
   public final boolean myLocationEnabled = true;
   /**
    * Its value must be a CameraZoomController; while null, camera reports and padding changes are
    * ignored.
    */
   public TaggedHolder presenterHolder;
   /**
    * Cleared before each direct camera move made here.
    */
   public boolean movingCamera;
   /**
    * If either this or userInteracting is true, handleCameraPosition counts a camera report as the
    * user's.
    */
   public boolean userGesture;
   public boolean userInteracting;
   public boolean auxiliaryFlag;
   /** Whether the camera presenter may animate its moves here; off, they jump (set by the screen that hosts the map). */
   public boolean animationsEnabled = true;
   /** Told when a presenter's camera animation ends or is cancelled; none by default (the camera idle callback follows the camera). */
   public GoogleMap.CancelableCallback cameraCallback;
   /** Set once the map has laid out with its padding after its setup (the setup's deferred action, kind 8). */
   public boolean ready;

   /** Runs the callback with the map once it is ready (at once, through the map, if it already is). */
   public final void addMapReadyListener(OnMapReadyCallback callback) {
      getMapAsync(callback);
   }

   /**
    * How far the focus square keeps inside the padded map on each side, in px: none here (a fragment
    * whose views cover the map's edges widens it).
    */
   public int getFocusSquareInset() {
      return 0;
   }

   /** The camera update that shows the square (newCameraUpdate), under the name the camera presenter uses. */
   public final CameraUpdate boundsUpdate(Square square) {
      return newCameraUpdate(square);
   }

   /**
    * Feeds one camera report into the zoom controller. On the first moving report of a user move,
    * zoomPending becomes true only if zoom is enabled and the zoom differs from the stored level,
    * and zoomSuppressed becomes its opposite; both then stay fixed until a non-user report clears
    * them. Example: with a stored zoom of 12.0 and a report of 13.5 while moving by gesture with
    * zoom enabled, pending becomes true and suppressed false, and the event carries (true, true,
    * true).
    */
   public static void handleCameraPosition(MapFragmentBase fragment, CameraPosition position, boolean isMoving) {
      // The report is skipped when there is no view or no camera position, since getFocusSquare
      // then returns null.
      if (fragment.presenterHolder != null && fragment.getFocusSquare() != null) {
         TaggedHolder holder = fragment.presenterHolder;
         boolean byUser;
         if (!fragment.userGesture && !fragment.userInteracting) {
            byUser = false;
         } else {
            byUser = true;
         }

         float zoom = position.zoom;
         CameraZoomController controller = (CameraZoomController)holder.value;
         // Compared before zoomLevel is overwritten at the end, so zoomChanged sets this report
         // against the previous one.
         boolean sameZoom = controller.zoomLevel.equals(zoom);
         boolean zoomChanged = !sameZoom;
         if (isMoving && byUser && !controller.zoomPending && !controller.zoomSuppressed) {
            boolean pending;
            if ((Boolean)controller.zoomEnabled.value && !sameZoom) {
               pending = true;
            } else {
               pending = false;
            }

            controller.zoomPending = pending;
            controller.zoomSuppressed = !pending;
         }

         if (!byUser) {
            controller.zoomPending = false;
            controller.zoomSuppressed = false;
         }

         MyLocationHost owner = (MyLocationHost)controller.owner;
         // While moving, a suppressed user move drops any queued move; a settled non-user report
         // applies the queued move instead.
         if (isMoving) {
            controller.animating = false;
            if (controller.zoomSuppressed) {
               controller.queuedMove = null;
            }
         } else if (!byUser) {
            controller.animating = false;
            controller.applyQueuedMove();
         }

         controller.zoomLevel = zoom;
         // Emitted after the controller state is updated, so listeners read the new zoom level.
         controller.moveListeners.onNext(new CameraMoveEvent(byUser, isMoving, zoomChanged));
      }
   }

   /**
    * Builds the square from the padded view area shrunk by getFocusSquareInset. The latitude span
    * is the top-edge minus the bottom-edge latitude at the horizontal centre, and the longitude
    * span is the right-edge minus the left-edge longitude at the vertical centre. Example: a 1000
    * by 800 view with 100 px top padding and no inset gives a rect from y 100 to 800, sampled at x
    * 500. Returns null when there is no view, or when the camera position is null, which is also
    * reported.
    */
   public final Square getFocusSquare() {
      GoogleMap map = this.map;
      View view = this.getView();
      if (view != null) {
         CameraPosition position = map.getCameraPosition();
         if (position != null) {
            int inset = this.getFocusSquareInset();
            Rect rect = new Rect(this.paddingLeft + inset, this.paddingTop + inset, view.getWidth() - this.paddingRight - inset, view.getHeight() - this.paddingBottom - inset);
            LatLng target = position.target;
            Projection projection = map.getProjection();
            LatLng left = projection.fromScreenLocation(new Point(rect.left, rect.centerY()));
            LatLng right = projection.fromScreenLocation(new Point(rect.right, rect.centerY()));
            LatLng top = projection.fromScreenLocation(new Point(rect.centerX(), rect.top));
            LatLng bottom = projection.fromScreenLocation(new Point(rect.centerX(), rect.bottom));
            // The centre is the camera target; the projected rect centre is used only when the
            // target is null.
            LatLng center = target == null ? projection.fromScreenLocation(new Point(rect.centerX(), rect.centerY())) : target;
            return new Square(CoordinateConverter.toPoint(center),
                    new Span(Double.valueOf(top.latitude - bottom.latitude), Double.valueOf(right.longitude - left.longitude)));
         }

         IllegalStateException error = new IllegalStateException("getCameraPosition is null on getting focus square.");
         this.logger.reportException(error);
      }

      return null;
   }

   /**
    * Prefers the button set through setMyLocationButton. Otherwise it finds the child fragment by
    * resource id, takes the view with id 1 inside it, and returns the ImageView with id 2 under
    * that view's parent. The lookup result is not stored, so each call repeats it, and null comes
    * back when any step finds nothing.
    */
   public final ImageView findMyLocationButton() {
      if (this.myLocationButton != null) {
         return this.myLocationButton;
      } else {
         androidx.fragment.app.Fragment mapChild = this.getChildFragmentManager().findFragmentById(2131297006);
         if (mapChild != null) {
            View childView = mapChild.getView();
            if (childView != null) {
               View anchor = childView.findViewById(1);
               if (anchor != null) {
                  View button = ((View)anchor.getParent()).findViewById(2);
                  if (button != null && button instanceof ImageView) {
                     return (ImageView)button;
                  }
               }
            }
         }

         return null;
      }
   }

   /**
    * Centres the camera on the point without changing zoom; a failing move is logged and
    * swallowed, but a null point throws IllegalArgumentException.
    */
   public final void moveCameraToSquare(Point2 point) {
      if (point != null) {
         this.movingCamera = false;
         CameraUpdate update = CameraUpdateFactory.newLatLng(CoordinateConverter.toLatLng(point));

         try {
            this.map.moveCamera(update);
         } catch (Exception e) {
            this.logger.logException("Exception during camera move. Target square: " + point.toString(), e);
         }

      } else {
         throw new IllegalArgumentException("point");
      }
   }

   /**
    * There is no null check here, and newCameraUpdate runs outside the try, so its failures reach
    * the caller; only the map's move is logged and swallowed.
    */
   public final void moveCameraToBounds(Square square) {
      CameraUpdate update = this.newCameraUpdate(square);
      this.movingCamera = false;

      try {
         this.map.moveCamera(update);
      } catch (Exception e) {
         this.logger.logException("Exception during camera move. Target square: " + square.toString(), e);
      }

   }

   /**
    * Swaps in an app-owned button, and its taps go to ActionConsumer kind 3. The instance must be
    * a MainMapFragment, or the cast throws ClassCastException.
    */
   public final void setMyLocationButton(ImageView button) {
      // Set first so that map setup running later turns indoor maps off.
      this.focusSquareRequested = true;
      // Read before the field is assigned, so the drawable comes from the built-in button or from
      // a previously set one.
      ImageView current = this.findMyLocationButton();
      Drawable drawable;
      if (current != null) {
         drawable = current.getDrawable();
      } else {
         drawable = null;
      }

      MainMapFragment mainFragment = (MainMapFragment)this;
      // Goes through getMapAsync, so it runs once the map is ready.
      this.addMapReadyListener(new MapSettingsListener(mainFragment));
      this.myLocationButton = button;
      button.setImageDrawable(drawable);
      this.myLocationButton.setOnClickListener(new ClickListenerWrapper(new ActionConsumer(mainFragment, 3)));
   }

   /**
    * MULTI_ON selects one drawable and every other state the other; the button is activated for ON
    * or MULTI_ON and hidden only for INVISIBLE.
    */
   public final void updateMyLocationButton(MyLocationState state) {
      ImageView button = this.findMyLocationButton();
      if (button != null) {
         try {
            MyLocationState multiOn = MyLocationState.MULTI_ON;
            int resource;
            if (state == multiOn) {
               resource = 2131165829;
            } else {
               resource = 2131165771;
            }

            button.setImageResource(resource);
            if (this.myLocationEnabled) {
               button.setActivated(state == MyLocationState.ON || state == multiOn);
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the button but keeps its
            // layout space.
            if (state != MyLocationState.INVISIBLE) {
               button.setVisibility(0);
            } else {
               button.setVisibility(4);
            }
         } catch (Exception e) {
            // Any failure while updating hides the button.
            this.logger.logException("Error on update myLocation button", e);
            button.setVisibility(4);
         }
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // From here until a new view is created, updateFocusSquare does nothing.
      this.viewReady = false;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Set before updateFocusSquare at the end, which needs it.
      this.viewReady = true;
      ImageView button = this.findMyLocationButton();
      if (button != null) {
         // Pins the found button to the parent's bottom-right corner: rules 11 and 12 with -1 are
         // RelativeLayout's ALIGN_PARENT_RIGHT and ALIGN_PARENT_BOTTOM set true, and -2 is
         // WRAP_CONTENT. One dimension gives both the right and the bottom margin.
         button.setImageResource(2131165771);
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
         params.addRule(11, -1);
         params.addRule(12, -1);
         int margin = this.getResources().getDimensionPixelSize(2131099845);
         params.setMargins(0, 0, margin, margin);
         button.setLayoutParams(params);
      }

      // Creates the focus-square controller now if the map already exists; otherwise map setup
      // does it.
      this.updateFocusSquare();
   }

   @Override
   public final void onMapDestroyed() {
      // Listeners and subscriptions are cleared before the controller is dropped, so the next
      // updateFocusSquare builds a fresh one for the new map.
      FocusSquareController controller = this.focusSquareController;
      if (controller != null) {
         controller.focusListener = null;
         controller.moveSubscription = null;
         controller.zoomSubscription = null;
         controller.subscription.setValue(null);
         controller.unsubscribeAll(controller.namedSubscriptions.values());
         controller.unsubscribeAll(controller.myLocationProvider);
         controller.unsubscribeAll(controller.dragSubscriptions);
         controller.unsubscribeAll(controller.cameraHolder);
         this.focusSquareController = null;
      }

   }

   @Override
   public void applyPaddingIfPending() {
      // Runs map setup after the inherited padding step. Each RemoteException from a delegate
      // transaction is rethrown as MessageSendException kind 8, and every later step is then
      // skipped.
      super.applyPaddingIfPending();
      View view = this.getView();
      if (view != null) {
         ViewTreeObserver observer = view.getViewTreeObserver();
         // The deferred TaggedRunnable kind 8 runs on the second pre-draw; with no view it is only
         // reported, and setup goes on.
         observer.addOnPreDrawListener(new DelayedPreDrawRunner(observer, new TaggedRunnable(this, 8)));
      } else {
         IllegalStateException error = new IllegalStateException("No view when maps is ready.");
         this.logger.reportException(error);
      }

      GoogleMap map = this.map;
      UiSettings uiSettings = map.getUiSettings();
      BinderProxy mapDelegate = new MapDelegate(map);

      try {
         BinderProxy settingsDelegate = new UiSettingsDelegate(uiSettings);
         // Sends a single int, 0, to the UI settings delegate as a one-way call with code 6.
         Parcel data = settingsDelegate.obtainData();
         int flags = ParcelHelper.defaultFlags;
         data.writeInt(0);
         settingsDelegate.transactOneWay(data, 6);
      } catch (RemoteException e) {
         throw new MessageSendException(e, 8);
      }

      uiSettings.setRotateGesturesEnabled(false);
      uiSettings.setMapToolbarEnabled(false);
      // Each callback below is wrapped in a binder, written into a parcel and sent to the map
      // delegate as a one-way transaction with its own code.
      EncoderAdapter idleCallback = new EncoderAdapter(this, 12);

      try {
         CallbackBinder binder = new CallbackBinder(idleCallback);
         Parcel data = mapDelegate.obtainData();
         ParcelHelper.writeBinder(data, binder);
         mapDelegate.transactOneWay(data, 28);
      } catch (RemoteException e) {
         throw new MessageSendException(e, 8);
      }

      // A new marker-tap listener instance, separate from the fragmentRef field.
      MapFragmentRef ref = new MapFragmentRef(this);

      try {
         CallbackBinder binder = new CallbackBinder(ref, (byte)0);
         Parcel data = mapDelegate.obtainData();
         ParcelHelper.writeBinder(data, binder);
         mapDelegate.transactOneWay(data, 30);
      } catch (RemoteException e) {
         throw new MessageSendException(e, 8);
      }

      MapFragmentHolder holder = new MapFragmentHolder(this);

      try {
         CallbackBinder binder = new CallbackBinder(holder);
         Parcel data = mapDelegate.obtainData();
         ParcelHelper.writeBinder(data, binder);
         mapDelegate.transactOneWay(data, 27);
      } catch (RemoteException e) {
         throw new MessageSendException(e, 8);
      }

      // A second holder, separate from the first, sent with the byte-flagged binder form under
      // another code.
      MapFragmentHolder secondHolder = new MapFragmentHolder(this);

      try {
         CallbackBinder binder = new CallbackBinder(secondHolder, (byte)0);
         Parcel data = mapDelegate.obtainData();
         ParcelHelper.writeBinder(data, binder);
         mapDelegate.transactOneWay(data, 37);
      } catch (RemoteException e) {
         throw new MessageSendException(e, 8);
      }

      new Dispatcher(14);

      try {
         DescriptorBinder binder = new DescriptorBinder("com.google.android.gms.maps.internal.ILocationSourceDelegate", 4);
         Parcel data = mapDelegate.obtainData();
         ParcelHelper.writeBinder(data, binder);
         mapDelegate.transactOneWay(data, 24);
      } catch (RemoteException e) {
         throw new MessageSendException(e, 8);
      }

      // Indoor maps stay on only if setMyLocationButton has not run by now.
      map.setIndoorEnabled(!this.focusSquareRequested);

      try {
         Parcel data = mapDelegate.obtainData();
         data.writeInt(0);
         // The only call here that waits for a reply; its int is read and discarded, and the reply
         // parcel is recycled.
         Parcel reply = mapDelegate.transactForReply(data, 20);
         reply.readInt();
         reply.recycle();
      } catch (RemoteException e) {
         throw new MessageSendException(e, 8);
      }

      // The map is set by now, so this creates the focus-square controller if the view is ready.
      this.updateFocusSquare();
   }

   @Override
   public final void onPaddingChanged() {
      // Stores the owner's current zoom in the controller, using -1 when the camera position is
      // null (also reported), then emits Unit on dragListeners. With no owner the zoom is left as
      // is, but the event still goes out; nothing happens while presenterHolder is null.
      TaggedHolder holder = this.presenterHolder;
      if (holder != null) {
         CameraZoomController controller = (CameraZoomController)holder.value;
         MyLocationHost owner = (MyLocationHost)controller.owner;
         if (owner != null) {
            MapFragment host = (MapFragmentBase)owner;
            CameraPosition position = host.map.getCameraPosition();
            float zoom;
            if (position != null) {
               zoom = position.zoom;
            } else {
               host.logger.reportException(new IllegalStateException("getCameraPosition is null on getting zoom level."));
               zoom = -1.0F;
            }

            controller.zoomLevel = zoom;
         }

         controller.dragListeners.onNext(Unit.INSTANCE);
      }

   }

   public final void updateFocusSquare() {
      // Runs only once both the view and the map exist, so it is called from onViewCreated and
      // from map setup. The controller is built once, but each call replaces its focus listener
      // with a new FocusSquareListener.
      if (this.viewReady && this.map != null) {
         if (this.focusSquareController == null) {
            ViewParent parent = this.getView().getParent();
            this.focusSquareController = new FocusSquareController(this.map, parent);
         }

         this.focusSquareController.focusListener = new FocusSquareListener(this);
      }
   }
}
