package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Delete a cell.
 */

@Serializable
data class NotebookEditRequestEditAnyOf2(
    /**
     * * `delete` — Delete a cell.
     */
    val action: Action

) {
    /**
     * * `delete` — Delete a cell.
     * Values: DELETE
     */
    @Serializable
    enum class Action(val value: kotlin.String) {
        @SerialName(value = "delete") DELETE("delete")
    }


}
