/*
 * Holds the result of a notebook cell edit as a kotlinx.serialization data class; operation and
 * action have no defaults, so input missing either fails to decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotebookEditResult(
    val operation: Operation,

    @SerialName("path") val path: String = "",
    @SerialName("requestPath") val requestPath: String = "",

    val revision: String = "",

    @SerialName("index") val index: Long = 0,
    val action: Action,
    val cell: NotebookCell? = null) {

    @Serializable
    enum class Action(val value: String) {
        /**
         * Each constant's SerialName matches its value string, so keep both equal when adding an
         * action.
         */
        @SerialName("insert") INSERT("insert"),
        @SerialName("replace") REPLACE("replace"),
        @SerialName("delete") DELETE("delete"),
        @SerialName("create") CREATE("create")
    }

    @Serializable
    enum class Operation(val value: String) {
        @SerialName("edit") EDIT("edit")
    }
}
