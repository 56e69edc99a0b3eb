package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Create a cell.
 */

@Serializable
data class NotebookEditRequestEditAnyOf3(
    /**
     * * `create` — Create a cell.
     */
    val action: Action

) {
    /**
     * * `create` — Create a cell.
     * Values: CREATE
     */
    @Serializable
    enum class Action(val value: kotlin.String) {
        @SerialName(value = "create") CREATE("create")
    }


}
