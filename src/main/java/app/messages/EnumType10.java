package app.messages;

/** An enum of the registry's list (MessageRegistry); no file names its values, so it has none. */
public enum EnumType10 {
}
