/*
 * Describes a tool call in the running state as a serializable record whose untyped input and
 * structured values need contextual serializers.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageToolStateRunning(
    val status: Status,
    @Contextual val input: Any,
    @Contextual val structured: Any,
    val content: List<LLMToolContent> = emptyList()
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * The JSON form is "running", from SerialName rather than the value property.
         */
        @SerialName(value = "running")
        RUNNING("running"),
    }
}
