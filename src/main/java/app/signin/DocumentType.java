package app.signin;

/** Which document a document screen shows. */
public enum DocumentType {
    LEGAL
}
