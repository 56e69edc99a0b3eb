/*
 * Models a JSON event whose "type" can only be "message.removed", read and written with
 * kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "id" decodes to its empty default, but a missing "type" or "properties" makes decoding
 * fail.
 */
@Serializable
data class EventMessageRemoved(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf8Properties,
) {

    /**
     * Values: MESSAGE_PERIOD_REMOVED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        @SerialName("message.removed") MESSAGE_PERIOD_REMOVED("message.removed");
    }

    companion object
}
