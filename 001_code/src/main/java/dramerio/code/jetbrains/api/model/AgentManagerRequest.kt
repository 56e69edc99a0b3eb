/*
 * Defines a kotlinx-serializable request payload whose JSON keys are fixed by SerialName, so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from decoded JSON; operation, sectionID and answers have
 * no default, so their keys must be present, though sectionID may be null.
 */
@Serializable
data class AgentManagerRequest(
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("operation")
    val operation: Operation,
    @SerialName("targetSessionID")
    val targetSessionID: String = "",
    @SerialName("prompt")
    val prompt: String = "",
    @SerialName("sectionID")
    val sectionID: String?,
    @SerialName("answers")
    val answers: List<List<String>>,
    @SerialName("filter")
    val filter: AgentManagerOverviewFilter? = null,
    @SerialName("sourceSessionID")
    val sourceSessionID: String? = null,
    @SerialName("replyTo")
    val replyTo: String? = null,
    @SerialName("questionID")
    val questionID: String? = null,
) {
    /**
     * The serializer writes each constant's SerialName, not its value property, so the two strings
     * must be kept matching by hand.
     */
    @Serializable
    enum class Operation(val value: String) {
        @SerialName("answer")
        ANSWER("answer");
    }
}
