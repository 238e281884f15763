package sdk

/** How an access token is refreshed: the grant type sent and the graph path of the refresh request. */
interface RefreshTokenConfig {
    fun getRefreshTokenName(): String
    fun getRefreshAccessTokenName(): String
}
