/*
 * Models one assistant message as it is read from and written to JSON through
 * kotlinx.serialization, with each property bound by @SerialName to a fixed key. The structured
 * property is @Contextual and typed Any, so encoding or decoding it needs a serializer supplied at
 * runtime by the serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The role, time, path and tokens properties have no defaults and must appear in the input; the
 * others fall back to empty strings, zero or null.
 */
@Serializable
data class AssistantMessage(
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("role")
    val role: Role,
    @SerialName("time")
    val time: AssistantMessageTime,
    @SerialName("parentID")
    val parentID: String = "",
    @SerialName("modelID")
    val modelID: String = "",
    @SerialName("providerID")
    val providerID: String = "",
    @SerialName("mode")
    val mode: String = "",
    @SerialName("agent")
    val agent: String = "",
    @SerialName("path")
    val path: AssistantMessagePath,
    @SerialName("cost")
    val cost: Double = 0.0,
    @SerialName("tokens")
    val tokens: AssistantMessageTokens,
    @SerialName("error")
    val error: AssistantMessageError? = null,
    @SerialName("summary")
    val summary: Boolean? = null,
    @SerialName("structured")
    @Contextual
    val structured: Any? = null,
    @SerialName("variant")
    val variant: String? = null,
    @SerialName("finish")
    val finish: String? = null
) {
    @Serializable
    enum class Role(val value: String) {
        /**
         * This is the only constant, so a role other than "assistant" fails to decode by default.
         */
        @SerialName("assistant")
        ASSISTANT("assistant"),
    }
}
