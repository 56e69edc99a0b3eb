package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Provider OAuth 回调请求
 */
@Serializable
data class ProviderOauthCallbackRequest(
    val method: Double = 0.0,
    val code: String? = null,
)
