package userinfo

/**
 * The presenter of the driver's own details, picked by kind (1: the details as the profile screen
 * shows them). It only carries the kind until the user info screen it drives is in the tree.
 */
class UserInfoPresenter(@JvmField val kind: Int)
