/*
 * The six TLS choices a server description carries; the field starts as DEFAULT.
 */
package app.server;

public enum TlsPolicy {
    DEFAULT,
    ALL_SUPPORTED,
    ALL_SUPPORTED_SAFE_OR_SUPPORTED,
    ALL_SUPPORTED_SAFE_OR_DEFAULT,
    STRICT_V13,
    STRICT_V12,
}
