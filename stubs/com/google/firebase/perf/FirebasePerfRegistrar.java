package com.google.firebase.perf;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

/** Stands in for Firebase Performance's component registrar (firebase-perf is not served): it registers no components. */
public final class FirebasePerfRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() { return Collections.emptyList(); }
}
