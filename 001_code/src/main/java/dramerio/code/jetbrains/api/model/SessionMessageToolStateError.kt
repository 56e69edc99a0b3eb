/*
 * Holds the state of a tool call that ended in error, serialized with kotlinx.serialization;
 * input, structured and result are untyped, so they need contextual serializers registered at
 * runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageToolStateError(
    @SerialName("status")
    val status: Status,
    @SerialName("input")
    @Contextual
    val input: Any,
    @SerialName("content")
    val content: List<LLMToolContent> = emptyList(),
    @SerialName("structured")
    @Contextual
    val structured: Any,
    @SerialName("error")
    val error: SessionErrorUnknown,
    @SerialName("result")
    @Contextual
    val result: Any? = null
){
    @Serializable
    enum class Status(val value: String) {
        /**
         * The only constant, so status always serializes as "error".
         */
        @SerialName("error")
        ERROR("error")
    }
}
