package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id may be missing from input because it defaults to empty, but type and properties have no
 * defaults and are required.
 */
@Serializable

data class EventTodoUpdated1 (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf62Properties

) {

    /**
     * Values: TODO_PERIOD_UPDATED
     */
    @Serializable

    enum class Type(val value: kotlin.String) {
    
        @SerialName(value = "todo.updated")
        TODO_PERIOD_UPDATED("todo.updated")
        
    }

}
