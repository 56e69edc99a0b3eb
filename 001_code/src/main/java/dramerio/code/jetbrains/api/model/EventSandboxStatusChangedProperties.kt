/*
 * Carries a sandbox status change for one session and directory, read from JSON by
 * kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a missing JSON key decodes to empty, false, zero or null instead of
 * failing.
 */
@Serializable
data class EventSandboxStatusChangedProperties(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("directory")
    val directory: String = "",
    @SerialName("enabled")
    val enabled: Boolean = false,
    @SerialName("available")
    val available: Boolean = false,
    @SerialName("version")
    val version: Long = 0,
    @SerialName("reason")
    val reason: String? = null,
)
