/*
 * Builds the JSON body for sending a prompt to a session with kotlinx.serialization, pairing a
 * list of prompt parts with optional settings such as model, agent, tools and editor context.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only parts has a non-null default (an empty list), and kotlinx omits fields equal to their
 * defaults unless the Json instance enables encodeDefaults.
 */
@Serializable
data class SessionPromptRequest(
    @SerialName("parts")
    val parts: List<SessionPromptRequestPartsInner> = emptyList(),
    @SerialName("messageID")
    val messageID: String? = null,
    @SerialName("model")
    val model: SessionPromptRequestModel? = null,
    @SerialName("agent")
    val agent: String? = null,
    @SerialName("noReply")
    val noReply: Boolean? = null,
    @SerialName("tools")
    val tools: Map<String, Boolean>? = null,
    @SerialName("format")
    val format: OutputFormat? = null,
    @SerialName("system")
    val system: String? = null,
    @SerialName("variant")
    val variant: String? = null,
    @SerialName("snapshotInitialization")
    val snapshotInitialization: SnapshotInitialization? = null,
    @SerialName("editorContext")
    val editorContext: SessionPromptRequestEditorContext? = null
) {
    /**
     * Values: WAIT (wait)
     */
    @Serializable
    enum class SnapshotInitialization(val value: String) {
        @SerialName("wait") WAIT("wait"),
    }
}
