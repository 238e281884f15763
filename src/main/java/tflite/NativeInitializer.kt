package tflite

import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase

/** Hands the TF Lite runtime's payload to native code once the runtime library is loaded. */
interface NativeInitializer : TfLiteJavaInitializerBase
