package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata is typed Any and marked Contextual, so the serializers module must supply its
 * serializer.
 */
@Serializable
data class TodoUpdated(
    @SerialName("id") val id: String = "", 
    @SerialName("type") val type: Type, 
    @SerialName("data") val data: GlobalEventPayloadAnyOf62Properties, 
    @SerialName("metadata") @Contextual val metadata: Any? = null, 
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null, 
    @SerialName("location") val location: LocationRef? = null
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding any other "type" string fails.
         */
        @SerialName("todo.updated") TODO_PERIOD_UPDATED("todo.updated");
    }
}
