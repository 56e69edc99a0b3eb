/*
 * Serializable model of a notebook-cancelled event, pairing an id with a fixed type tag and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTrivatecodeNotebookCancelled  (
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: EventTrivatecodeNotebookCancelledProperties
) {
    @Serializable
    enum class Type (val value: String) {
        @SerialName(value = "trivatecode.notebook.cancelled") TRIVATECODE_PERIOD_NOTEBOOK_PERIOD_CANCELLED("trivatecode.notebook.cancelled"),
    }
}
