package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One todo item of a session. status and priority are plain strings ("pending", "in_progress",
 * "completed", "cancelled"; "high", "medium", "low") so new values still decode.
 */
@Serializable
data class Todo(
    @SerialName("content")
    val content: String = "",
    @SerialName("status")
    val status: String = "",
    @SerialName("priority")
    val priority: String = "",
    @SerialName("id")
    val id: String? = null,
)
