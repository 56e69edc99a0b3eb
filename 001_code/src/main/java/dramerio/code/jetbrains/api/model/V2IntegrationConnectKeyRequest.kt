/*
 * Serializable request body carrying a key and an optional label; both fields have defaults, so
 * either may be absent when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2IntegrationConnectKeyRequest(
    @SerialName("key")
    val key: String = "",
    /** Optional label for the key */
    @SerialName("label")
    val label: String? = null
)
