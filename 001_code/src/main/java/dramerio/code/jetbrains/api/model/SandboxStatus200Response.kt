/*
 * Holds a directory, flags, a version and an optional reason, serializable with
 * kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to their defaults, and reason stays null.
 */
@Serializable
data class SandboxStatus200Response(
    val directory: String = "",

    val enabled: Boolean = false,

    val available: Boolean = false,

    val version: Long = 0,

    val reason: String? = null
)
