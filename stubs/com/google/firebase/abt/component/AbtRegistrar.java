package com.google.firebase.abt.component;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

/** Stands in for Firebase A/B Testing's component registrar (firebase-abt is not served): it registers no components. */
public final class AbtRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() { return Collections.emptyList(); }
}
