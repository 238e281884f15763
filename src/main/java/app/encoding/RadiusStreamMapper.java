/*
 * One Function whose behavior depends on kind, serving RadiusSearchController's streams. Kind 1
 * sets the step sizes and limits from the driver profile and returns the initial radius. Kind 0
 * turns any input into a 250 ms timer, and kind 3 is the repeat-when handler that maps each
 * completion signal to that timer. Kind 2 tests whether a radius is below the maximum, and any
 * other kind whether it is above the small step. Kind 1 writes fields the step action later reads,
 * so it must run first.
 */
package app.encoding;

import app.driver3.DriverSessionViewModel;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableEmpty;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableScalarXMap;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableTimer;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.operators.ScalarSupplier;

import app.api.UnitSystem;

import app.messages.ConfigValue;
import model.OrdersState;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import app.messages.UnitValue;

import units.UnitConverter;

import app.result.ResultUtils;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RadiusStreamMapper
  implements Function {

  /**
   * Chooses the branch in apply; values other than 0 to 3 skip the switch and reach the final
   * comparison after it.
   */
  public final int kind;

  public final RadiusSearchController controller;

  public RadiusStreamMapper(
    final RadiusSearchController radiusSearchController,
    final int n10
  ) {
    this.kind = n10;
    this.controller = radiusSearchController;
  }

  @Override
  public final Object apply(Object radius) {
    switch (this.kind) {
      case 1:
        // The incoming event must be a kotlin.Unit or the cast throws; its value is not otherwise
        // used.
        final kotlin.Unit radiusRange = (kotlin.Unit) radius;
        final RadiusSearchController radiusSearchController = this.controller;
        final UnitSystem unit =
          ((ConfigValue) radiusSearchController.component.scope.session.viewModel.driverProfile).units;
        // Each size is converted into the profile's unit system and truncated to int, so a
        // converted value below 1 becomes 0.
        radiusSearchController.largeStep =
          (int) UnitConverter.convert(0.5, unit);
        radiusSearchController.smallStep =
          (int) UnitConverter.convert(0.1f, unit);
        radiusSearchController.stepThreshold =
          (int) UnitConverter.convert(1.0, unit);
        final DriverSessionViewModel parent = radiusSearchController.component.scope.session.viewModel;

        radiusSearchController.maxRadius = ((ConfigValue) parent
          .driverProfile)
          .maxRadius;

        // The initial radius comes from the orders state and the profile's maximum. It is pushed
        // into the subject before being returned, which seeds the step action's current value.
        long result = ResultUtils.initialRadius(
          (OrdersState) parent.ordersState,
          ((ConfigValue) parent.driverProfile).maxRadius
        );
        radiusSearchController.radiusSubject.onNext(result);
        return result;
      case 0:
        // Emits once after 250 ms on the controller's scheduler.
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        final Scheduler scheduler = this.controller.scheduler;
        final int defaultBufferSize = Flowable.bufferSize();
        Objects.requireNonNull(milliseconds, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return RxJavaPlugins.onAssembly(new FlowableTimer(Math.max(0L, 250L), milliseconds, scheduler));
      case 2:
        radius = ((Long)radius).longValue();
        // True while the radius is below maxRadius: 900 against 1000 gives true, 1000 gives false.
        // maxRadius must already be set, or the unboxing throws.
        return
          (Long) radius >= ((Long)this.controller.maxRadius)
            ? false
            : true;
      case 3:
        radius = (Flowable) radius;
        final RadiusStreamMapper mapper = new RadiusStreamMapper(this.controller, 0);
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // A scalar source skips the full flat map: a null value gives an empty flowable, and
        // otherwise the value is mapped straight to its timer.
        if (radius instanceof ScalarSupplier) {
          final Object value = ((ScalarSupplier) radius).get();
          if (value == null) {
            return RxJavaPlugins.onAssembly(FlowableEmpty.INSTANCE);
          } else {
            radius = FlowableScalarXMap.scalarXMap(value, mapper);
          }
        } else {
          // Otherwise each completion signal is flat-mapped to its own timer, with both
          // concurrency and buffer size set to Flowable.bufferSize().
          return RxJavaPlugins.onAssembly(
            new FlowableFlatMap((Flowable) radius, mapper, false, bufferSize, bufferSize)
          );
        }
        return radius;
    }

    // Remaining kinds: true only when the radius is above smallStep, so 100 against a step of 100
    // gives false.
    radius = ((Long)radius).longValue();
    return
      (Long) radius <= this.controller.smallStep
        ? false
        : true;
  }
}
