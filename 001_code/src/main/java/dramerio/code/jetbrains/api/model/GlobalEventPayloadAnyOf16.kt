/*
 * Serializable data model for one event payload variant, holding an id that defaults to empty when
 * absent, a single-valued type tag, and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf16 (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf16Properties
) {


    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The only constant's SerialName maps it to its wire string, so decoding any other type
         * value fails.
         */
        @SerialName(value = "session.next.context.updated") SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED("session.next.context.updated");
    }

}
