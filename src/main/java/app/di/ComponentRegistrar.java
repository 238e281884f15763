package app.di;

import com.google.firebase.components.ComponentFactory;

/** Makes a Firebase component from its container (a component registration's factory). */
public interface ComponentRegistrar extends ComponentFactory<Object> {
}
