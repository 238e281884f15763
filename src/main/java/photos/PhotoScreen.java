package photos;

/** Screens of the photo flow a route can open. */
public enum PhotoScreen {
    CONFIRM_PHOTO_INSTRUCTIONS
}
