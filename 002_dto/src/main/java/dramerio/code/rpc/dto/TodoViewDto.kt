package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class TodoViewDto(
    val mode: String = "full",
    val todos: List<TodoDto> = emptyList(),
    val hiddenBefore: Int = 0,
    val hiddenAfter: Int = 0,
    val changed: Int = 0,
)
