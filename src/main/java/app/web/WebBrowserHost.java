package app.web;

/** The in-app browser screen (WebBrowserActivity) as its field extractors see it. */
public interface WebBrowserHost {
}
