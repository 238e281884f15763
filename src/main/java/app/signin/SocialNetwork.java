package app.signin;

/**
 * Social networks an invite can be posted to. The name is the key of the row's icon and the
 * ordinal picks its title (Facebook, Twitter, Instagram, Vk), so names and order must stay.
 */
public enum SocialNetwork {
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    VK
}
