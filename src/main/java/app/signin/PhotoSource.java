package app.signin;

/** Where a photo is taken from. Code picks the camera permission by ordinal 0. */
public enum PhotoSource {
    CAMERA,
    GALLERY
}
