/*
 * Properties of the tools-changed payload: one server string, decoded as empty when the field is
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf70Properties(
    @SerialName("server") val server: String = "",
)
