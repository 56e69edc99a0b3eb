/*
 * Holds one serializable event record; decoding needs type and data, while the other fields fall
 * back to their defaults when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because metadata is Contextual and typed Any, encoding or decoding it needs a serializer
 * registered in the format's serializers module.
 */
@Serializable
public data class SessionNextPromptPromoted(
    @SerialName("id")
    public val id: String = "",
    @SerialName("type")
    public val type: Type,
    @SerialName("data")
    public val data: SessionNextPromptPromotedData,
    @SerialName("metadata")
    @Contextual
    public val metadata: Any? = null,
    @SerialName("durable")
    public val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    public val location: LocationRef? = null
) {
    /**
     * With only one entry, decoding fails for any other type string.
     */
    @Serializable
    public enum class Type(
        public val value: String,
    ) {
        /**
         * SerialName sets the JSON text, and value repeats it for use in code.
         */
        @SerialName("session.next.prompt.promoted")
        SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_PROMOTED("session.next.prompt.promoted"),
    }
}
