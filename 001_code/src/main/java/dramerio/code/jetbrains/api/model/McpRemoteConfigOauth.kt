/*
 * Holds optional Oauth client, scope and callback settings for McpRemoteConfig, serialized by
 * kotlinx.serialization with keys matching the property names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization treats each key as optional when
 * decoding.
 */
@Serializable
data class McpRemoteConfigOauth(
    @SerialName("clientId")
    val clientId: String? = null,
    @SerialName("clientSecret")
    val clientSecret: String? = null,
    @SerialName("scope")
    val scope: String? = null,
    @SerialName("callbackPort")
    val callbackPort: Long? = null,
    @SerialName("redirectUri")
    val redirectUri: String? = null
)
