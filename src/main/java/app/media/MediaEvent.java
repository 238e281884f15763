package app.media;

/** What a media screen is asked to do: show an image. */
public enum MediaEvent {
    SHOW_IMAGE
}
