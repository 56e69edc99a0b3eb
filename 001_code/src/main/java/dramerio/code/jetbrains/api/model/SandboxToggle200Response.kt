/*
 * Carries a sandbox state payload of directory, enabled and available flags, version and reason,
 * mapped to JSON keys by kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding a body without some keys succeeds; for example, a
 * missing version becomes 0 and a missing reason becomes null.
 */
@Serializable
data class SandboxToggle200Response(
    @SerialName("directory")
    val directory: String = "",
    @SerialName("enabled")
    val enabled: Boolean = false,
    @SerialName("available")
    val available: Boolean = false,
    @SerialName("version")
    val version: Long = 0L,
    @SerialName("reason")
    val reason: String? = null,
)
