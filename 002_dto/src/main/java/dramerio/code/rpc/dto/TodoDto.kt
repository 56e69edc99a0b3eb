package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A payload without changed decodes as false; by default, the serializer omits it when false.
 */
@Serializable
data class TodoDto(
    val content: String,
    val status: String,
    val priority: String,
    val changed: Boolean = false,
)
