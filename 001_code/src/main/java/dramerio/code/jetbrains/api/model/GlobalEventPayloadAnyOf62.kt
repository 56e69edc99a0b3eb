package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf62(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf62Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding rejects any other type string for this class.
         */
        @SerialName("todo.updated")
        TODO_PERIOD_UPDATED("todo.updated"),
    }
}
