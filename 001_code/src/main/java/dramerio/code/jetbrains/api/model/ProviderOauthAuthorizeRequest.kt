package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Provider OAuth 授权请求
 */
@Serializable
data class ProviderOauthAuthorizeRequest(
    val method: Double = 0.0,
    val inputs: Map<String, String>? = null,
)
