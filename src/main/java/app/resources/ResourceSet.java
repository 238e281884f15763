package app.resources;

/**
 * Texts and styles of the Pix key registration form, got from its screen builder's resources().
 * Trap: getText(key), subtitleText(), keyStyle() and nameStyle() are not written: the form
 * binding and app.errors.ErrorReporter.keyFor are missing, so neither key nor return types show.
 */
public interface ResourceSet {}
