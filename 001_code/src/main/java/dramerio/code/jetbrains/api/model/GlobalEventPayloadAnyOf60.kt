/*
 * Serializable event payload that pairs a fixed type tag with its properties; id falls back to an
 * empty string when the field is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf60(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf60Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The sole constant, whose SerialName and value carry the same wire string.
         */
        @SerialName("question.v2.replied") QUESTION_PERIOD_V2_PERIOD_REPLIED("question.v2.replied"),
    }
}
