/*
 * Bundles a module scope with a large set of deferred values, each created on first read rather
 * than at construction. Every deferred value is a Kotlin Lazy whose initializer is a
 * StateChangeListener or SuspendInitializer given this holder and an integer, so two shared
 * classes back all the fields and can reach other fields through the holder. The constructor only
 * builds the Lazy wrappers; nothing is computed until a caller reads a value.
 */
package app.logging;

import initializers.SuspendInitializer;
import app.tasks.ModuleScope;
import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressWarnings({"FieldCanBeLocal"})
public final class AppInfoHolder {
  // Scope passed to the constructor, readable by the initializers through this public field.
  public final ModuleScope environment;
  // Built directly in the constructor rather than wrapped in a Lazy like the fields below, and
  // handed this holder before environment is assigned.
  public final SuspendInitializer lazyInitializer;
  public final Lazy stateValue1;

  // Each Lazy runs its initializer at most once, on the first value read; LazyKt.lazy without a
  // mode is synchronized, so concurrent first reads still compute one value that every later read
  // returns.
  public final Lazy deviceInfo;
  public final Lazy sessionInfo;
  public final Lazy initValue23;
  public final Lazy initValue24;
  public final Lazy initValue25;
  public final Lazy stateProvider21;
  public final Lazy stateProvider22;
  public final Lazy stateProvider23;
  public final Lazy stateProvider8;
  public final Lazy stateProvider17;
  public final Lazy stateProvider25;
  public final Lazy initProvider26;
  public final Lazy initProvider27;
  public final Lazy initProvider28;
  public final Lazy initProvider29;
  public final Lazy stateProvider26;
  public final Lazy stateValue27;
  public final Lazy stateProvider0;
  public final Lazy stateProvider2;
  public final Lazy initProvider19;
  public final Lazy stateProvider3;
  public final Lazy stateProvider4;
  public final Lazy initProvider20;
  public final Lazy stateProvider6;
  public final Lazy stateProvider7;
  public final Lazy initProvider21;
  public final Lazy stateProvider10;
  public final Lazy stateProvider11;
  public final Lazy stateProvider12;
  public final Lazy stateProvider13;
  public final Lazy initValue22;
  public final Lazy stateValue14;
  public final Lazy stateValue15;
  public final Lazy stateValue16;
  public final Lazy stateProvider18;
  public final Lazy stateProvider20;

  public AppInfoHolder(final ModuleScope env) {
    lazyInitializer = new SuspendInitializer(this, 18);
    stateValue1 = LazyKt.lazy(new StateChangeListener(this, 1));
    deviceInfo = LazyKt.lazy(new StateChangeListener(this, 9));
    sessionInfo = LazyKt.lazy(new StateChangeListener(this, 19));
    initValue23 = LazyKt.lazy(new SuspendInitializer(this, 23));
    initValue24 = LazyKt.lazy(new SuspendInitializer(this, 24));
    initValue25 = LazyKt.lazy(new SuspendInitializer(this, 25));
    stateProvider21 = LazyKt.lazy(new StateChangeListener(this, 21));
    stateProvider22 = LazyKt.lazy(new StateChangeListener(this, 22));
    stateProvider23 = LazyKt.lazy(new StateChangeListener(this, 23));
    stateProvider8 = LazyKt.lazy(new StateChangeListener(this, 8));
    stateProvider17 = LazyKt.lazy(new StateChangeListener(this, 17));
    stateProvider25 = LazyKt.lazy(new StateChangeListener(this, 25));
    initProvider26 = LazyKt.lazy(new SuspendInitializer(this, 26));
    initProvider27 = LazyKt.lazy(new SuspendInitializer(this, 27));
    initProvider28 = LazyKt.lazy(new SuspendInitializer(this, 28));
    initProvider29 = LazyKt.lazy(new SuspendInitializer(this, 29));
    stateProvider26 = LazyKt.lazy(new StateChangeListener(this, 26));
    stateValue27 = LazyKt.lazy(new StateChangeListener(this, 27));
    stateProvider0 = LazyKt.lazy(new StateChangeListener(this, 0));
    stateProvider2 = LazyKt.lazy(new StateChangeListener(this, 2));
    initProvider19 = LazyKt.lazy(new SuspendInitializer(this, 19));
    stateProvider3 = LazyKt.lazy(new StateChangeListener(this, 3));
    stateProvider4 = LazyKt.lazy(new StateChangeListener(this, 4));
    LazyKt.lazy(new StateChangeListener(this, 5));
    initProvider20 = LazyKt.lazy(new SuspendInitializer(this, 20));
    stateProvider6 = LazyKt.lazy(new StateChangeListener(this, 6));
    stateProvider7 = LazyKt.lazy(new StateChangeListener(this, 7));
    initProvider21 = LazyKt.lazy(new SuspendInitializer(this, 21));
    stateProvider10 = LazyKt.lazy(new StateChangeListener(this, 10));
    stateProvider11 = LazyKt.lazy(new StateChangeListener(this, 11));
    stateProvider12 = LazyKt.lazy(new StateChangeListener(this, 12));
    stateProvider13 = LazyKt.lazy(new StateChangeListener(this, 13));
    initValue22 = LazyKt.lazy(new SuspendInitializer(this, 22));
    stateValue14 = LazyKt.lazy(new StateChangeListener(this, 14));
    stateValue15 = LazyKt.lazy(new StateChangeListener(this, 15));
    stateValue16 = LazyKt.lazy(new StateChangeListener(this, 16));
    stateProvider18 = LazyKt.lazy(new StateChangeListener(this, 18));
    stateProvider20 = LazyKt.lazy(new StateChangeListener(this, 20));
    // Assigned last, so an initializer that reads environment through the holder sees env only if
    // its value is first read after the constructor returns.
    environment = env;
  }
}
