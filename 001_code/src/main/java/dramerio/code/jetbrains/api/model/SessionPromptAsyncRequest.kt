/*
 * Describes the JSON body of an asynchronous session prompt, serialized with
 * kotlinx.serialization. Every property has a default, so a request can be built with only
 * `parts`, or even with nothing at all.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so the JSON keys match the Kotlin names exactly.
 */
@Serializable

data class SessionPromptAsyncRequest (

    @SerialName(value = "parts")
    val parts: kotlin.collections.List<SessionPromptRequestPartsInner> = emptyList(),

    @SerialName(value = "messageID")
    val messageID: kotlin.String? = null,

    @SerialName(value = "model")
    val model: SessionPromptAsyncRequestModel? = null,

    @SerialName(value = "agent")
    val agent: kotlin.String? = null,

    @SerialName(value = "noReply")
    val noReply: kotlin.Boolean? = null,

    @SerialName(value = "tools")
    val tools: kotlin.collections.Map<kotlin.String, kotlin.Boolean>? = null,

    @SerialName(value = "format")
    val format: OutputFormat? = null,

    @SerialName(value = "system")
    val system: kotlin.String? = null,

    @SerialName(value = "variant")
    val variant: kotlin.String? = null,

    @SerialName(value = "snapshotInitialization")
    val snapshotInitialization: SnapshotInitialization? = null,

    @SerialName(value = "editorContext")
    val editorContext: SessionPromptRequestEditorContext? = null

) {

    /**
     * The encoded form comes from each entry's SerialName, so WAIT is written as "wait". The
     * serializer does not read the `value` property.
     */
    @Serializable
    enum class SnapshotInitialization(val value: kotlin.String) {
        @SerialName(value = "wait") WAIT("wait");
    }

}
