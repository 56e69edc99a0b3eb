/*
 * Serializable model of a compaction record: its kind, cause, summary and recent text, id,
 * timestamp and untyped metadata, which needs a contextual serializer registered at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageCompaction(
    val type: Type,
    val reason: Reason,
    val summary: String = "",
    val recent: String = "",
    val id: String = "",
    val time: SessionMessageAgentSwitchedTime,
    @Contextual
    val metadata: Any? = null
) {
    /**
     * SerialName sets the lowercase JSON string for each constant, and value holds the same
     * string.
     */
    @Serializable
    enum class Reason(val value: String) {
        @SerialName("auto")
        AUTO("auto"),

        @SerialName("manual")
        MANUAL("manual"),
    }

    @Serializable
    enum class Type(val value: String) {
        @SerialName("compaction")
        COMPACTION("compaction")
    }
}
