/*
 * Carries the backend's login, tier, account, quota and block state as one serializable value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input that omits any of these keys.
 */
@Serializable
data class BackendStatus(
    val loggedIn: Boolean = false,
    val tiers: List<BackendTier> = emptyList(),
    val email: String? = null,
    val account: BackendIdentity? = null,
    val quota: BackendQuota? = null,
    val blocked: MemoryApiClientErrorData? = null,
)
