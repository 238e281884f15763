package com.google.android.gms.tflite.internal;

/** Stands in for Play services' TF Lite initializer (play-services-tflite-java is not served): hands the runtime's payload to native code. */
public interface TfLiteJavaInitializerBase {
    void initializeNative(Object payload);
}
