/*
 * Holds one event payload for kotlinx.serialization, whose type must be the one compaction-ended
 * value; id may be left out of the input and then takes its default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf39(
    @SerialName("id")
    public val id: String = "",
    @SerialName("type")
    public val type: Type,
    @SerialName("properties")
    public val properties: GlobalEventPayloadAnyOf39Properties,
) {
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * The SerialName string is what decodes to this constant, so any other type string fails
         * decoding.
         */
        @SerialName("session.next.compaction.ended")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_ENDED("session.next.compaction.ended"),
    }
}
