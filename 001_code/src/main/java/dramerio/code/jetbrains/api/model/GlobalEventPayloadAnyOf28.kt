/*
 * Serializable event payload that pairs an id and a properties object with a type enum allowing
 * only one wire string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf28(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf28Properties
) {

@Serializable
    enum class Type(val value: String) {
        /**
         * SerialName, not the value field, sets the JSON string used for this constant.
         */
        @SerialName("session.next.reasoning.ended")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_ENDED("session.next.reasoning.ended");
    }
}
