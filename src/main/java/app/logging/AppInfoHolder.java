package app.logging;

import initializers.SuspendInitializer;
import app.tasks.ModuleScope;
import utils.LazyProvider;
import utils.LazyValue;

@SuppressWarnings({"FieldCanBeLocal"})
public final class AppInfoHolder {
  public final ModuleScope environment;
  public final SuspendInitializer lazyInitializer;
  public final LazyValue stateValue1;

  public final LazyValue deviceInfo;
  public final LazyValue sessionInfo;
  public final LazyValue initValue23;
  public final LazyValue initValue24;
  public final LazyValue initValue25;
  public final LazyProvider stateProvider21;
  public final LazyProvider stateProvider22;
  public final LazyProvider stateProvider23;
  public final LazyProvider stateProvider8;
  public final LazyProvider stateProvider17;
  public final LazyProvider stateProvider25;
  public final LazyProvider initProvider26;
  public final LazyProvider initProvider27;
  public final LazyProvider initProvider28;
  public final LazyProvider initProvider29;
  public final LazyProvider stateProvider26;
  public final LazyValue stateValue27;
  public final LazyProvider stateProvider0;
  public final LazyProvider stateProvider2;
  public final LazyProvider initProvider19;
  public final LazyProvider stateProvider3;
  public final LazyProvider stateProvider4;
  public final LazyProvider initProvider20;
  public final LazyProvider stateProvider6;
  public final LazyProvider stateProvider7;
  public final LazyProvider initProvider21;
  public final LazyProvider stateProvider10;
  public final LazyProvider stateProvider11;
  public final LazyProvider stateProvider12;
  public final LazyProvider stateProvider13;
  public final LazyValue initValue22;
  public final LazyValue stateValue14;
  public final LazyValue stateValue15;
  public final LazyValue stateValue16;
  public final LazyProvider stateProvider18;
  public final LazyProvider stateProvider20;

  public AppInfoHolder(final ModuleScope env) {
    // Nothing is computed here; each wrapper runs its listener or initializer only on first
    // access.
    lazyInitializer = new SuspendInitializer(this, 18);
    stateValue1 = new LazyValue(new StateChangeListener(this, 1));
    deviceInfo = new LazyValue(new StateChangeListener(this, 9));
    sessionInfo = new LazyValue(new StateChangeListener(this, 19));
    initValue23 = new LazyValue(new SuspendInitializer(this, 23));
    initValue24 = new LazyValue(new SuspendInitializer(this, 24));
    initValue25 = new LazyValue(new SuspendInitializer(this, 25));
    stateProvider21 = new LazyProvider(new StateChangeListener(this, 21));
    stateProvider22 = new LazyProvider(new StateChangeListener(this, 22));
    stateProvider23 = new LazyProvider(new StateChangeListener(this, 23));
    stateProvider8 = new LazyProvider(new StateChangeListener(this, 8));
    stateProvider17 = new LazyProvider(new StateChangeListener(this, 17));
    stateProvider25 = new LazyProvider(new StateChangeListener(this, 25));
    initProvider26 = new LazyProvider(new SuspendInitializer(this, 26));
    initProvider27 = new LazyProvider(new SuspendInitializer(this, 27));
    initProvider28 = new LazyProvider(new SuspendInitializer(this, 28));
    initProvider29 = new LazyProvider(new SuspendInitializer(this, 29));
    stateProvider26 = new LazyProvider(new StateChangeListener(this, 26));
    stateValue27 = new LazyValue(new StateChangeListener(this, 27));
    stateProvider0 = new LazyProvider(new StateChangeListener(this, 0));
    stateProvider2 = new LazyProvider(new StateChangeListener(this, 2));
    initProvider19 = new LazyProvider(new SuspendInitializer(this, 19));
    stateProvider3 = new LazyProvider(new StateChangeListener(this, 3));
    stateProvider4 = new LazyProvider(new StateChangeListener(this, 4));
    // Built but not stored, so nothing can ever read index 5 through this holder.
    new LazyProvider(new StateChangeListener(this, 5));
    initProvider20 = new LazyProvider(new SuspendInitializer(this, 20));
    stateProvider6 = new LazyProvider(new StateChangeListener(this, 6));
    stateProvider7 = new LazyProvider(new StateChangeListener(this, 7));
    initProvider21 = new LazyProvider(new SuspendInitializer(this, 21));
    stateProvider10 = new LazyProvider(new StateChangeListener(this, 10));
    stateProvider11 = new LazyProvider(new StateChangeListener(this, 11));
    stateProvider12 = new LazyProvider(new StateChangeListener(this, 12));
    stateProvider13 = new LazyProvider(new StateChangeListener(this, 13));
    initValue22 = new LazyValue(new SuspendInitializer(this, 22));
    stateValue14 = new LazyValue(new StateChangeListener(this, 14));
    stateValue15 = new LazyValue(new StateChangeListener(this, 15));
    stateValue16 = new LazyValue(new StateChangeListener(this, 16));
    stateProvider18 = new LazyProvider(new StateChangeListener(this, 18));
    stateProvider20 = new LazyProvider(new StateChangeListener(this, 20));
    // Environment is assigned last; none of the wrappers run during construction, so the order is
    // harmless.
    environment = env;
  }
}
