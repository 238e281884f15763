/*
 * The two ways a merged DoH url record can be formed; fingerprints name them "default" and
 * "subnet_only".
 */
package app.net.doh;

public enum DohUrlMergeType {
    DEFAULT,
    SUBNET_ONLY;
}
