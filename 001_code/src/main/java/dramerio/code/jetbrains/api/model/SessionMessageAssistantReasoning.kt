/*
 * Serializable model of an assistant reasoning part, where absent JSON fields default to empty
 * strings or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageAssistantReasoning(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("text")
    val text: String = "",
    @SerialName("providerMetadata")
    @Contextual
    val providerMetadata: Map<String, @Contextual Any>? = null,
    @SerialName("time")
    val time: SessionMessageShellTime? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * "reasoning" is the only value this enum accepts for type.
         */
        @SerialName("reasoning") REASONING("reasoning");
    }
}
