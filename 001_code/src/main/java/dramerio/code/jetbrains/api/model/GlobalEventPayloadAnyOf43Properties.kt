/*
 * Holds one global event payload's properties, decoded by kotlinx.serialization from JSON keys
 * matching each property name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only field is required during decoding; the other four strings become empty when their keys are
 * absent.
 */
@Serializable
data class GlobalEventPayloadAnyOf43Properties(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
    @SerialName("partID")
    val partID: String = "",
    @SerialName("field")
    val field: String,
    @SerialName("delta")
    val delta: String = "",
)
