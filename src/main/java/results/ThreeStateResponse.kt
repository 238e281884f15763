package results

/** A module version choice: first the local version, second the remote one, third -1 local, 1 remote, 0 none. */
class ThreeStateResponse {
    @JvmField var first: Int = 0
    @JvmField var second: Int = 0
    @JvmField var third: Int = 0
}
