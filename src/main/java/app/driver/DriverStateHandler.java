/*
 * Routes values from many RxJava streams and map callbacks into DriverMainPresenter, with
 * eventType fixed at construction choosing how accept reads its argument. Handlers change shared
 * presenter state (activeJobs, assignedJobs, jobsById, badge and balance fields, driver markers,
 * the heatmap layer) and then call presenter update methods or send DriverUiEvent values to the
 * view. Map view events go straight to the presenter's handleViewEvent. dispatch holds an action
 * until the view lifecycle next invokes its registered callbacks.
 */
package app.driver;

import app.driver.flow.ActionConsumer;
import app.analytics.Analytics;
import app.core.util.BaseHandler;
import app.api.Point2;
import app.api.Identifier;
import app.api.Location2;
import app.api.Money;
import app.debug.DebugFlags;
import io.reactivex.rxjava3.disposables.Disposable;
import events.CancellationEvent;
import events.DriverUiEvent;
import events.ValueEvent;
import app.geometry.BoundingBox;
import geometry.ProjectedPoint;
import app.route.DriverLocationController;
import app.maps.layer.CircleOverlay;
import maplayers.CircleOverlayImpl;
import maplayers.MapLayerListener;
import maplayers.PolygonFeature;
import maplayers.PolygonQuadTree;
import app.maps.layer.TileLayer;
import model.BadgeState;
import app.messages.ConfigValue;
import model.CreditResult;
import app.messages.OrderChangeReason;
import app.messages.OrderState;
import app.messages.OrderStatus;
import app.messages.PolygonRing;
import app.messages.PolygonStat;
import app.messages.TripConfig;
import app.messaging2.ActivityNavigator;
import app.messaging2.DetailScreenFactory;
import navigation.DialogNavigator;
import app.messaging2.ScreenFactory;
import com.google.android.gms.maps.model.TileOverlay;
import android.util.Pair;
import io.reactivex.rxjava3.functions.Consumer;
import app.services.ServiceHolder;
import app.driver3.DriverSessionViewModel;
import app.overlay.OverlayHandle;
import app.map.OrderStates;
import app.mapmodel.CircleStyle;
import app.trips.ActiveTrip;
import trips.DriverStats;
import trips.LocationUpdate;
import app.trips.Trip;
import app.util.CollectionUtils;
import view.ViewEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public final class DriverStateHandler implements Consumer, MapLayerListener, app.maps.layer.Dispatcher
{
	/**
	 * Set once by whoever builds the handler. It selects the single branch of accept that runs for
	 * every value.
	 */
	public final int eventType;
	public final DriverMainPresenter presenter;

	public DriverStateHandler(DriverMainPresenter presenter, int eventType2) {
		eventType = eventType2;
		this.presenter = presenter;
	}

	@Override
	public void accept(Object object) {
		DriverMainPresenter presenter2 = presenter;
		switch (eventType) {
			case 0:
				// Only NOT_ENOUGH_CREDIT produces UI; every other credit result is ignored.
				if ((CreditResult) object == CreditResult.NOT_ENOUGH_CREDIT) {
					presenter2.showEvent(DriverUiEvent.SHOW_NOT_ENOUGH_CREDIT);
				}
				return;
			case 1: {
				Trip trip = (Trip) object;
				// The trip always counts as active. The offer screen opens only when the offer
				// filter returns null for the presenter and the trip is incoming and not yet
				// assigned. The screen's Disposable joins the presenter's subscriptions, so it is
				// disposed with them.
				presenter2.activeJobs.add(trip);
				presenter2.updateJobsCount();
				if (presenter2.offerFilter.matches(presenter2) == null && trip.isIncoming() && !trip.isAssigned()) {
					boolean debugEnabled = DebugFlags.enabled;
					Analytics.logEvent("Driver_IncomingOffer");
					presenter2.subscriptions.addAll(new Disposable[]{presenter2.menuActions.show(presenter2, new DetailScreenFactory(presenter2.menuActions, trip, 1), new ActivityNavigator(presenter2.menuActions, 17)).create()});
				}
				return;
			}
			case 2:
				presenter2.activeJobs.remove((Trip) object);
				presenter2.updateJobsCount();
				return;
			case 3: {
				ActiveTrip at = (ActiveTrip) object;
				HashMap jobs = presenter2.jobsById;
				// Membership of the trip's state in inProgressStates decides whether it is kept in
				// jobsById, keyed by its order id value.
				OrderState old = at.getState();
				Set inProgress = OrderStates.inProgressStates;
				if (inProgress.contains(at.getState())) {
					jobs.put(at.getOrderId().value, at);
				}
				// Outside the in-progress set, only the current order shows anything. Dispatcher,
				// decided-not-to-go and no-taxi cancellations show an order-cancelled event with
				// charge and fee. Driver or no-passenger cancellations show the fee only when one
				// exists. Any other state shows nothing, but online state is still recomputed.
				if (!inProgress.contains(old)) {
					if (at == presenter2.currentOrder) {
						OrderState state = at.getState();
						if (state != OrderState.CANCELLED_BY_DISPATCHER && state != OrderState.CANCELLED_DECIDED_NOT_TO_GO
								&& state != OrderState.CANCELLED_NO_TAXI) {
							if (state == OrderState.CANCELLED_BY_DRIVER || state == OrderState.CANCELLED_NO_PASSENGER) {
								Money cancel = at.getCancellationFee();
								if (cancel != null) {
									presenter2.showEventWithValue(DriverUiEvent.SHOW_CUSTOMER_CHARGED_CANCELLATION_FEE, cancel);
								}
							}
						} else {
							presenter2.showEventWithValue(DriverUiEvent.SHOW_ORDER_CANCELLED, new CancellationEvent(state, at.getCancellationCharge(), at.getCancellationFee()));
						}
						presenter2.updateOnlineState();
					}
					// Trips that are not in progress leave jobsById whether or not they are the
					// current order.
					jobs.remove(at.getOrderId().value);
				}
				presenter2.updateBackToTrip();
				// Only incoming trips touch assignedJobs: one whose state is in progress or
				// cancelled is removed, and the count is refreshed either way.
				if (at.isIncoming()) {
					if (inProgress.contains(old) || OrderStates.cancelledStates.contains(old)) {
						presenter2.assignedJobs.remove(at);
					}
					presenter2.updateJobsCount();
				}
				return;
			}
			case 4: {
				ActiveTrip trip2 = (ActiveTrip) object;
				// A disposed trip leaves both collections. For the current order, the change
				// reason is shown when present, and then online state is recomputed.
				presenter2.assignedJobs.remove(trip2);
				presenter2.jobsById.remove(trip2.getOrderId().value);
				presenter2.updateJobsCount();
				if (trip2 == presenter2.currentOrder) {
					OrderChangeReason reason = trip2.changeReason;
					if (reason != null) {
						presenter2.showEventWithValue(DriverUiEvent.SHOW_ORDER_DISPOSED, reason);
					}
					presenter2.updateOnlineState();
				}
				return;
			}
			case 5:
				presenter2.tripViewActive = (Boolean) object;
				presenter2.updateBackToTrip();
				return;
			case 6:
				// An empty Optional sends null, which clears the cooldown info.
				presenter2.showEventWithValue(DriverUiEvent.SET_COOLDOWN_INFO, ((Optional) object).orElse(null));
				return;
			case 7: {
				LocationUpdate update = (LocationUpdate) object;
				DriverLocationController driverLocationController = presenter2.driverOnlineController;
				OrderStatus status = update.status;
				Identifier deviceId = update.identifier;
				// A missing status or location means the device should not be drawn: its marker,
				// if any, is removed from markersByKey and from the map.
				if (status == null || update.location == null) {
					CircleOverlay toRemove = (CircleOverlay) driverLocationController.markersByKey.remove(deviceId);
					if (toRemove != null) {
						toRemove.remove();
					}
					return;
				}
				Location2 deviceLocation = update.location;
				HashMap markers = driverLocationController.markersByKey;
				CircleOverlay marker = (CircleOverlay) markers.get(deviceId);
				String style;
				// Only ONLINE gets the online style; every other non-null status uses the busy
				// style.
				if (status == OrderStatus.ONLINE) {
					style = "DRIVER_LOCATION_ONLINE";
				} else {
					style = "DRIVER_LOCATION_BUSY";
				}
				// A new marker is added to the controller and stored under the device id. An
				// existing marker is restyled only when its CircleStyle differs, its handle is
				// refreshed only when the handle's style differs too, and then the marker is
				// moved.
				if (marker == null) {
					marker = new CircleOverlayImpl(style, deviceLocation, driverLocationController.owner);
					driverLocationController.addMarker(marker);
					markers.put(deviceId, marker);
				} else {
					CircleStyle newStyle = new CircleStyle(style, null);
					CircleStyle currentStyle = marker.style;
					if (currentStyle == null || !currentStyle.equals(newStyle)) {
						marker.style = newStyle;
						OverlayHandle shapeHandle = marker.handle;
						if (shapeHandle != null && !newStyle.equals(shapeHandle.style)) {
							shapeHandle.style = newStyle;
							shapeHandle.refresh();
						}
					}
					marker.setLocation(deviceLocation);
				}
				// Both paths end visible, so a marker hidden earlier reappears on its next update.
				marker.setVisible(true);
				return;
			}
			case 8: {
				Pair pair = (Pair) object;
				// pair.first holds trips added to activeJobs as they are. pair.second holds
				// ActiveTrips sorted by state into assignedJobs (search or assigned states) and
				// jobsById (in-progress states).
				Collection collection = (Collection) pair.first;
				for (ActiveTrip trip3 : (Collection<ActiveTrip>) pair.second) {
					if (OrderStates.searchOrAssignedStates.contains(trip3.getState())) {
						presenter2.assignedJobs.add(trip3);
					}
					if (OrderStates.inProgressStates.contains(trip3.getState())) {
						presenter2.jobsById.put(trip3.getOrderId().value, trip3);
					}
				}
				presenter2.activeJobs.addAll(collection);
				presenter2.updateJobsCount();
				presenter2.updateBackToTrip();
				return;
			}
			case 9:
				presenter2.showEvent(DriverUiEvent.SHOW_LOCATION_IDLE);
				return;
			case 10:
				presenter2.showEventWithValue(DriverUiEvent.UPDATE_DRIVER_STATS, (DriverStats) object);
				return;
			case 11:
				presenter2.showEventWithValue(DriverUiEvent.SET_DRIVER_ONLINE_STATE, (Boolean) object);
				return;
			case 13:
				presenter2.app.component.imageLoader.get();
				presenter2.showEventWithValue(DriverUiEvent.REQUEST_PUSH_NOTIFICATIONS, Boolean.TRUE);
				return;
			case 14:
				presenter2.badgeForced = (Boolean) object;
				presenter2.updateBadge();
				return;
			case 15:
				presenter2.showEventWithValue(DriverUiEvent.SHOW_PRIORITY_MESSAGES, (Collection) object);
				return;
			case 16:
				presenter2.showOutdatedTimeWarning();
				return;
			case 17: {
				DriverSessionViewModel session = presenter2.getSession();
				ConfigValue profile = (ConfigValue) session.driverProfile;
				// A missing flag counts as false, so hasNoActiveChannel receives true until the
				// flag is stored as true.
				Boolean shownFlag = (Boolean) session.pendingOrders.get("thereAreNotChannelsDialogShownFlag");
				presenter2.hasNoActiveChannel(!(shownFlag != null ? shownFlag : Boolean.FALSE));
				presenter2.showAddCreditIfNeeded();
				presenter2.profileSettings.apply(profile.settings);
				ArrayList sosPhones = presenter2.sosPhones;
				// The list is rebuilt on each profile update: the profile SOS phone first, then
				// the trip config one, each only when it has text. SOS is shown when at least one
				// phone was added.
				sosPhones.clear();
				DriverSessionViewModel ndata = presenter2.getSession();
				ConfigValue configValue = (ConfigValue) ndata.driverProfile;
				if (CollectionUtils.hasText(configValue.sosPhone)) {
					sosPhones.add(configValue.sosPhone);
				}
				TripConfig tripConfig = (TripConfig) ndata.ordersState;
				if (CollectionUtils.hasText(tripConfig.sosPhone)) {
					sosPhones.add(tripConfig.sosPhone);
				}
				presenter2.showEventWithValue(DriverUiEvent.SET_SOS_VISIBLE, !sosPhones.isEmpty());
				presenter2.updateDriversControl();
				presenter2.updateHeatmapControl();
				return;
			}
			case 18: {
				ActiveTrip trip4 = (ActiveTrip) object;
				// Trips outside assignedStates are ignored. For a future order not yet announced,
				// the message shows at once only while an active trip exists, and the trip is
				// marked so it does not show again. Otherwise the trip waits in
				// pendingFutureOrder.
				if (OrderStates.assignedStates.contains(trip4.getState())) {
					presenter2.assignedJobs.add(trip4);
					presenter2.updateJobsCount();
					if (!trip4.futureOrderCreated) {
						if (presenter2.getActiveTrip() != null) {
							presenter2.showEvent(DriverUiEvent.SHOW_FUTURE_ORDER_CREATED);
							trip4.futureOrderCreated = true;
						} else {
							presenter2.pendingFutureOrderDialog = true;
							presenter2.pendingFutureOrder = trip4;
						}
					}
				}
				return;
			}
			case 19: {
				BadgeState badgeState = (BadgeState) object;
				// A null badge state counts as hidden.
				presenter2.badgeVisible = badgeState != null && badgeState.visible;
				presenter2.updateBadge();
				return;
			}
			case 20: {
				// An empty Optional stores a null balance, which is still sent to the view before
				// the add-credit check.
				Money balance = presenter2.balance = (Money) ((Optional) object).orElse(null);
				presenter2.showEventWithValue(DriverUiEvent.SHOW_BALANCE, balance);
				presenter2.showAddCreditIfNeeded();
				return;
			}
			case 21: {
				presenter2.driverStatus = (OrderStatus) object;
				boolean visible = true;
				// The online toggle is hidden only while the status is BUSY_AVAILABLE_FOR_JOB and
				// a current order exists. For example, ONLINE with a current order keeps it
				// visible.
				if (presenter2.driverStatus == OrderStatus.BUSY_AVAILABLE_FOR_JOB && presenter2.currentOrder != null) {
					visible = false;
				}
				presenter2.showEventWithValue(DriverUiEvent.SET_DRIVER_ONLINE_STATE_VISIBLE, visible ? Boolean.TRUE : Boolean.FALSE);
				return;
			}
			case 22: {
				List heatPoints = (List) object;
				// Release the previous heatmap layer before building a new one.
				TileLayer previous = presenter2.heatmapLayer;
				if (previous != null) {
					// The teardown runs in this order. Empty the old quad tree, remove its tile
					// overlay from the map and drop the client reference, fire the remove callback
					// once and clear it, then detach the layer.
					PolygonQuadTree oldTree = previous.quadTree;
					if (oldTree != null) {
						oldTree.children = null;
						Set items = oldTree.items;
						if (items != null) {
							items.clear();
						}
					}
					ServiceHolder holder = previous.overlayHolder;
					if (holder != null) {
						TileOverlay overlay = (TileOverlay) holder.client;
						if (overlay != null) {
							overlay.remove();
						}
						holder.client = null;
					}
					ActionConsumer onRemoved = previous.removeCallback;
					if (onRemoved != null) {
						onRemoved.accept(previous);
						previous.removeCallback = null;
					}
					previous.attachTo(null);
				}
				TileLayer layer = new TileLayer();
				layer.visible = true;
				// With a null or empty list, the new layer has no quad tree and no bounds, but it
				// is still attached and the control is still set to true.
				if (CollectionUtils.isNotEmpty(heatPoints)) {
					LinkedList<PolygonFeature> features = new LinkedList<>();
					for (PolygonStat stat : (List<PolygonStat>) (heatPoints == null ? Collections.EMPTY_LIST : heatPoints)) {
						List points = stat.polygon.points;
						LinkedList outline = new LinkedList<>();
						if (points == null) {
							points = Collections.EMPTY_LIST;
						}
						for (Point2 point : (List<Point2>) points) {
							ProjectedPoint projected = BaseHandler.toPoint(point);
							double x = projected.x;
							double y = projected.y;
							// Track the projected extent of all polygons.
							Double minX = layer.minX;
							if (minX == null || x < minX) {
								layer.minX = x;
							}
							Double maxX = layer.maxX;
							if (maxX == null || x > maxX) {
								layer.maxX = x;
							}
							Double minY = layer.minY;
							if (minY == null || y < minY) {
								layer.minY = y;
							}
							Double maxY = layer.maxY;
							if (maxY == null || y > maxY) {
								layer.maxY = y;
							}
							outline.add(projected);
						}
						// Holes are projected the same way but do not widen the layer's extent.
						List rings = stat.holes;
						LinkedList holes = new LinkedList<>();
						if (rings == null) {
							rings = Collections.EMPTY_LIST;
						}
						for (PolygonRing ring : (List<PolygonRing>) rings) {
							List ringPoints = ring.points;
							LinkedList hole = new LinkedList<>();
							if (ringPoints == null) {
								ringPoints = Collections.EMPTY_LIST;
							}
							for (Point2 point : (List<Point2>) ringPoints) {
								hole.add(BaseHandler.toPoint(point));
							}
							holes.add(hole);
						}
						HashMap styleParams = new HashMap<>();
						// Intensity maps to a style level. Exactly 10 gives 1, 11 to 20 gives 2,
						// 21 to 30 gives 3, 31 to 40 gives 4, and above 40 gives 5; for example,
						// 25 gives level 3. Values below 10 add no level parameter.
						if (stat.intensity.intValue() == 10) {
							styleParams.put("level", "1");
						} else if (stat.intensity.intValue() > 10 && stat.intensity.intValue() <= 20) {
							styleParams.put("level", "2");
						} else if (stat.intensity.intValue() > 20 && stat.intensity.intValue() <= 30) {
							styleParams.put("level", "3");
						} else if (stat.intensity.intValue() > 30 && stat.intensity.intValue() <= 40) {
							styleParams.put("level", "4");
						} else if (stat.intensity.intValue() > 40) {
							styleParams.put("level", "5");
						}
						CircleStyle polygonStyle = new CircleStyle("HEATMAP_POLYGON_STYLE_8_RESOLUTION", styleParams);
						features.add(new PolygonFeature(polygonStyle, outline, holes));
					}
					// The bounds span every outline point. A feature enters the root tree only if
					// its position lies inside those bounds.
					BoundingBox bounds = new BoundingBox(layer.minX, layer.maxX, layer.minY, layer.maxY);
					layer.quadTree = new PolygonQuadTree(bounds, 0);
					for (PolygonFeature feature : features) {
						PolygonQuadTree tree = layer.quadTree;
						if (tree.bounds.contains(feature.position)) {
							tree.add(feature);
						}
					}
				}
				// The layer is stored on the presenter so the next heatmap update can tear it down
				// first.
				presenter2.heatmapLayer = layer;
				presenter2.driverOnlineController.addMarker(layer);
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.SET_HEATMAP_CONTROL_VALUE, Boolean.TRUE));
				return;
			}
			case 23:
				// A load error is logged, and the heatmap control is reset to off.
				presenter2.logger.error("Error on heat map loading.", (Throwable) object);
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.SET_HEATMAP_CONTROL_VALUE, Boolean.FALSE));
				return;
			case 24: {
				Boolean b = (Boolean) object;
				// While a load is in progress the heatmap control is disabled, and it is enabled
				// again when the flag turns false. Case 25 and the default branch do the same for
				// the drivers control.
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.SHOW_PROGRESS, b));
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.ENABLE_HEATMAP_CONTROL, Boolean.valueOf(!b)));
				return;
			}
			case 25: {
				Boolean b = (Boolean) object;
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.SHOW_PROGRESS, b));
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.ENABLE_DRIVERS_CONTROL, Boolean.valueOf(!b)));
				return;
			}
			case 26:
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.SET_DRIVERS_CONTROL_VALUE, (Boolean) object));
				return;
			case 27:
				// Only a value equal to Boolean.TRUE opens the dialog, and its subscription is
				// owned by the presenter's subscriptions.
				if (object.equals(Boolean.TRUE)) {
					presenter2.subscriptions.addAll(new Disposable[]{presenter2.menuActions.show(presenter2, new ScreenFactory(presenter2.menuActions, 24), new DialogNavigator(presenter2.menuActions, 2)).create()});
				}
				return;
			default: {
				Boolean forcedBusy = (Boolean) object;
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.SHOW_PROGRESS, forcedBusy));
				presenter2.dispatchEvent(new ValueEvent(DriverUiEvent.ENABLE_DRIVERS_CONTROL, Boolean.valueOf(!forcedBusy)));
				return;
			}
		}
	}

	@Override
	public void onMapEvent(ViewEvent event) {
		presenter.handleViewEvent(event);
	}

	/**
	 * The driver map layer's work that waited for its location provider (MapLayer.runWhenReady
	 * while the provider cannot ask): it is tried once more the next time the presenter's view is
	 * attached.
	 */
	@Override
	public void dispatch(Runnable action) {
		ViewLifecycle lifecycle = presenter.viewLifecycle;
		lifecycle.register(new java.util.function.Consumer<Object>() {
			@Override
			public void accept(Object view) {
				// Removing itself before running keeps later lifecycle callbacks from repeating
				// the action.
				lifecycle.callbacks.remove(this);
				action.run();
			}
		});
	}
}
