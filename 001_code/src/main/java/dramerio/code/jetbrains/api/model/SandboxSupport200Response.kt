/*
 * Holds an availability flag and an optional reason, serializable with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Absent fields decode as false and null.
 */
@Serializable
data class SandboxSupport200Response(
    val available: Boolean = false,

    val reason: String? = null
)
