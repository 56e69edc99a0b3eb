/*
 * Serializable event payload with an id that may be missing from the JSON, plus a type and a
 * properties object that must both be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf41(
    @SerialName("id")
    public val id: String = "",

    @SerialName("type")
    public val type: Type,

    @SerialName("properties")
    public val properties: GlobalEventPayloadAnyOf41Properties,
) {
    @Serializable
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * The only accepted type; any other string fails to decode.
         */
        @SerialName("session.next.revert.cleared")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED("session.next.revert.cleared"),
    }
}
