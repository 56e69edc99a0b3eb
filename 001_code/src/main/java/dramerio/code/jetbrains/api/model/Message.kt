/*
 * Models one chat message for kotlinx.serialization; most text fields default to empty or null, so
 * absent keys decode quietly.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only role, time, model, path and tokens have no default, so decoding fails when one is absent;
 * structured is contextual and needs a registered serializer.
 */
@Serializable
data class Message(
    val id: String="",
    val sessionID: String="",
    val role: Role,
    val time: AssistantMessageTime,
    val agent: String="",
    val model: UserMessageModel,
    val parentID:String="",
    val modelID:String="",
    val providerID:String="",
    val mode:String="",
    val path:AssistantMessagePath,
    val cost:Double=0.0,
    val tokens:AssistantMessageTokens,
    val format:OutputFormat?=null,
    val summary: Boolean? = null,
    val system: String? = null,
    val tools: Map<String, Boolean>? = null,
    val editorContext: SessionPromptRequestEditorContext?=null,
    val error: AssistantMessageError?=null,
    val structured:@Contextual Any?=null,
    val variant:String?=null,
    val finish:String?=null
) {
    /**
     * ASSISTANT is the only constant, so any other role string fails to decode.
     */
    @Serializable
    enum class Role(val value: String){
        @SerialName(value = "assistant")
        ASSISTANT("assistant");
    }
}
