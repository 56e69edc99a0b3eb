/*
 * Serializable event payload variant that pairs an id, a type tag with only one allowed value, and
 * a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf12(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf12Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this dotted string, not the enum constant's name.
         */
        @SerialName("session.next.model.switched")
        SESSION_PERIOD_NEXT_PERIOD_MODEL_PERIOD_SWITCHED("session.next.model.switched"),
    }
}
