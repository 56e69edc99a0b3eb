/*
 * Serializable model of one event payload variant, holding an id, a fixed type tag and a
 * properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if type or properties is absent, while a missing id defaults to empty.
 */
@Serializable

data class GlobalEventPayloadAnyOf24 (

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf24Properties

) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_DELTA
     */
    @Serializable

    enum class Type(val value: kotlin.String) {

        /**
         * SerialName maps this constant to its dotted wire string.
         */
        @SerialName(value = "session.next.text.delta") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_DELTA("session.next.text.delta");

    }

}
