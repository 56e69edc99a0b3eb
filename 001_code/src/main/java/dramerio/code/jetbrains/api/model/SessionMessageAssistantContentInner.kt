package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when type is absent; id, text and name fall back to empty strings, and time and
 * state (only a tool item carries them) to null.
 * The Any values in providerMetadata need a contextual serializer registered at runtime.
 */
@Serializable

data class SessionMessageAssistantContentInner (

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "text")
    val text: kotlin.String = "",

    @SerialName(value = "time")
    val time: SessionMessageAssistantToolTime? = null,

    @SerialName(value = "name")
    val name: kotlin.String = "",

    @SerialName(value = "state")
    val state: SessionMessageAssistantToolState? = null,

    @SerialName(value = "providerMetadata")
    @Contextual
    val providerMetadata: kotlin.collections.Map<kotlin.String, @Contextual Any>? = null,

    @SerialName(value = "provider")
    val provider: SessionMessageAssistantToolProvider? = null

) {

    /**
     * Values: TEXT,REASONING,TOOL
     */
    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * The SerialName is what JSON matches; keep value identical to it.
         */
        @SerialName(value = "text") TEXT("text"),
        @SerialName(value = "reasoning") REASONING("reasoning"),
        @SerialName(value = "tool") TOOL("tool");
    }
}
