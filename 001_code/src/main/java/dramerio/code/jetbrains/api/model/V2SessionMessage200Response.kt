/*
 * Wraps one SessionMessage under the JSON key "data" when serialized.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionMessage200Response(
@SerialName("data") val data: SessionMessage
)
