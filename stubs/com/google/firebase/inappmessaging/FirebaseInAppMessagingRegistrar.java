package com.google.firebase.inappmessaging;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

/** Stands in for Firebase In-App Messaging's component registrar (firebase-inappmessaging is not served): it registers no components. */
public final class FirebaseInAppMessagingRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() { return Collections.emptyList(); }
}
