/*
 * Holds one serializable event payload: an id that is empty when absent, a type tag, and
 * properties typed with another payload's properties model.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf79(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf61Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only type value this payload can carry.
         */
        @SerialName("question.rejected")
        QUESTION_PERIOD_REJECTED("question.rejected"),
    }
}
