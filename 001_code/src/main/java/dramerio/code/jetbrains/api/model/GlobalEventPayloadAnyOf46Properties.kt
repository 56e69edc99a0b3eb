/*
 * Properties of that payload, holding a single version string that is optional on input and empty
 * when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf46Properties(
    @SerialName(value = "version")
    val version: String = ""
)
