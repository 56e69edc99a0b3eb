package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual Any fields need a serializer from the SerializersModule; missing text fields decode
 * as empty strings, and a missing metadata or time (a pending state has neither) as null.
 */
@Serializable
data class ToolState(
    @SerialName("status")
    val status: Status,
    @SerialName("input")
    @Contextual
    val input: Any,
    @SerialName("raw")
    val raw: String = "",
    @SerialName("title")
    val title: String = "",
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("time")
    val time: ToolStateErrorTime? = null,
    @SerialName("output")
    val output: String = "",
    @SerialName("error")
    val error: String = "",
    @SerialName("attachments")
    val attachments: List<FilePart>? = null

) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("pending")
        PENDING("pending"),
        @SerialName("running")
        RUNNING("running"),
        @SerialName("completed")
        COMPLETED("completed"),
        @SerialName("error")
        ERROR("error");
    }
}
