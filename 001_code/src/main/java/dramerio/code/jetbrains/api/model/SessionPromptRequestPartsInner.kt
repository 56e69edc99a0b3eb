/*
 * Describes one part of a session prompt request as a single flat serializable record, where
 * `type` names the kind of part and the other fields carry that kind's data. When decoding, an
 * absent key takes its default: an empty string for the plain string fields and null for the rest.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionPromptRequestPartsInner (
    @SerialName(value = "type") val type: SessionPromptRequestPartsInner.Type,
    @SerialName(value = "text") val text: String = "",
    @SerialName(value = "mime") val mime: String = "",
    @SerialName(value = "url") val url: String = "",
    @SerialName(value = "name") val name: String = "",
    @SerialName(value = "prompt") val prompt: String = "",
    @SerialName(value = "description") val description: String = "",
    @SerialName(value = "agent") val agent: String = "",
    @SerialName(value = "id") val id: String? = null,
    @SerialName(value = "synthetic") val synthetic: Boolean? = null,
    @SerialName(value = "ignored") val ignored: Boolean? = null,
    @SerialName(value = "time") val time: TextPartTime? = null,
    @SerialName(value = "metadata") @Contextual val metadata: Any? = null,
    @SerialName(value = "filename") val filename: String? = null,
    @SerialName(value = "source") val source: AgentPartSource? = null,
    @SerialName(value = "model") val model: SessionPromptAsyncRequestModel? = null,
    @SerialName(value = "variant") val variant: String? = null,
    @SerialName(value = "command") val command: String? = null,
) {

    /**
     * The SerialName annotations set each constant's wire text, while value holds the same string
     * for use in code, so both must change together.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName(value = "text")
        TEXT("text"),
        @SerialName(value = "file")
        FILE("file"),
        @SerialName(value = "agent")
        AGENT("agent"),
        @SerialName(value = "subtask")
        SUBTASK("subtask");
    }
}
