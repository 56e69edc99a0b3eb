/*
 * Serializable payload properties that carry one integrationID, which decodes to an empty string
 * when the JSON key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf2Properties(
    @SerialName("integrationID")
    val integrationID: String = "",
)
