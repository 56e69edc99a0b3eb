/*
 * Holds optional OAuth client settings as an immutable serializable value, each field defaulting
 * to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization accepts input that omits any of
 * them.
 */
@Serializable
data class McpOAuthConfig(
    val clientId: String? = null,
    val clientSecret: String? = null,
    val scope: String? = null,
    val callbackPort: Long? = null,
    val redirectUri: String? = null
)
