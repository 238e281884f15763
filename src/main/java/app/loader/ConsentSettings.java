package app.loader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The cross-platform frameworks an app may be built with, each by a class that only that framework
 * ships (className) and the short name it is reported under. ImplementationLookup takes the first
 * one present.
 */
public enum ConsentSettings {
    FLUTTER("io.flutter.embedding.engine.FlutterEngine", "flutter"),
    REACT_NATIVE("com.facebook.react.ReactApplication", "react_native"),
    UNITY("com.unity3d.player.UnityPlayer", "unity"),
    CORDOVA("org.apache.cordova.CordovaActivity", "cordova"),
    XAMARIN("mono.MonoPackageManager", "xamarin");

    /** The constants in declaration order. */
    public static final List<ConsentSettings> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String className;
    public final String shortName;

    ConsentSettings(String className, String shortName) {
        this.className = className;
        this.shortName = shortName;
    }
}
