/*
 * Carries two serializable strings, each decoding to an empty string when its field is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class McpAuthStart200Response(
    val authorizationUrl: String = "",
    val oauthState: String = ""
)
