package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTodoUpdated(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf62Properties,
) {
    /**
     * Values: TODO_PERIOD_UPDATED
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes the JSON form of this constant match its value string instead of the
         * constant's name.
         */
        @SerialName(value = "todo.updated")
        TODO_PERIOD_UPDATED("todo.updated");
    }
}
