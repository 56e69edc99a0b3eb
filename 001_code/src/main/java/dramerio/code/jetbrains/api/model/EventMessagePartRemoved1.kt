/*
 * Serializable model of an event with an id, a type tag and a properties object; Type has one
 * constant, so every decoded instance carries message.part.removed.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id defaults to an empty string when absent, while type and properties have no defaults and must
 * appear in the input.
 */
@Serializable
data class EventMessagePartRemoved1 (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf10Properties

) {

    /**
     * Values: `message.part.removed`
     */
    @Serializable

    enum class Type(val value: kotlin.String) {
        /**
         * SerialName maps the dotted JSON string to this constant.
         */
        @SerialName(value = "message.part.removed") MESSAGE_PERIOD_PART_PERIOD_REMOVED("message.part.removed");
    }

}
