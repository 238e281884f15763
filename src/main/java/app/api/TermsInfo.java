package app.api;

/** Where the terms and conditions are shown; a missing url means the code screen uses its fixed page. */
public final class TermsInfo {
    public String url;
}
