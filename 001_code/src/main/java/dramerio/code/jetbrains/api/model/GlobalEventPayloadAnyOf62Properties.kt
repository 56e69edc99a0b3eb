package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf62Properties(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("todos")
    val todos: List<Todo> = listOf(),
)
