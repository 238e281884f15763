package dns;

/** Which DNS-over-HTTPS resolver a query goes to; the ordinal picks it, so keep the order. */
public enum DohSource {
    PRIMARY, SECONDARY, TERTIARY
}
