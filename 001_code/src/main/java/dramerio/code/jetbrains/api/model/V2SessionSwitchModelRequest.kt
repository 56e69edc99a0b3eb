/*
 * Serializable request body that wraps one ModelRef under the JSON key "model"; having no default,
 * it is required when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionSwitchModelRequest(
    @SerialName("model")
    val model: ModelRef,
)
