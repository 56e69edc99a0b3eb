/*
 * Serializable request with an enable flag and optional request and session IDs; missing fields
 * decode as false or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionAllowEverythingRequest(
    val enable: Boolean = false,
    val requestID: String? = null,
    val sessionID: String? = null,
)
