package identity;

/** The identity code screen (IdentityCodeActivity) as its field extractors see it. */
public interface IdentityCodeHost {
}
