/*
 * Models one JSON global event whose type can only be "workspace.failed", carrying an id and
 * MoveSessionErrorData as its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data
class GlobalEventPayloadAnyOf83(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: MoveSessionErrorData
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName maps the JSON string to this single constant, so decoding any other type
         * value throws instead of producing this class.
         */
        @SerialName("workspace.failed") WORKSPACE_PERIOD_FAILED("workspace.failed")
    }
}
