package com.google.firebase.inappmessaging.display;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

/** Stands in for Firebase In-App Messaging Display's component registrar (firebase-inappmessaging-display is not served): it registers no components. */
public final class FirebaseInAppMessagingDisplayRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() { return Collections.emptyList(); }
}
