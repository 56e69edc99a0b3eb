/*
 * Models a serializable event whose type tag allows only "workspace.failed" and whose properties
 * carry MoveSessionErrorData; a missing id decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorkspaceFailed1(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: MoveSessionErrorData,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the JSON text matched when decoding this constant.
         */
        @SerialName(value = "workspace.failed")
        WORKSPACE_PERIOD_FAILED("workspace.failed"),
    }
}
