package pixdetails;

/** The Pix payment details screen (PixDetailsActivity) as its field extractors see it. */
public interface PixDetailsHost {
}
