/*
 * Bundles client credentials and scope with optional Facebook, Google or Apple tokens, each
 * defaulting to null.
 */
package qualarel.com.zumbacommons.api.model

data class ThirdPartyLoginRequest(
    val clientId: String,
    val clientSecret: String,
    val scope: String,
    val facebookAppId: String? = null,
    val facebookToken: String? = null,
    val googleIdToken: String? = null,
    val appleIdToken: String? = null
)
