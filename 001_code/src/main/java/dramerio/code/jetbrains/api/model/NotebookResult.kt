/*
 * Holds the result of a notebook cell operation as a kotlinx.serialization model, with each JSON
 * key mapped by SerialName. Operation, action and status have no defaults, so decoding fails
 * without them; every other field falls back to an empty value when its key is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotebookResult(
    @SerialName("operation")
    val operation: Operation,
    @SerialName("path")
    val path: String = "",
    @SerialName("requestPath")
    val requestPath: String = "",
    @SerialName("revision")
    val revision: String = "",
    @SerialName("cells")
    val cells: List<NotebookCell> = emptyList(),
    @SerialName("index")
    val index: Long = 0L,
    @SerialName("action")
    val action: Action,
    @SerialName("status")
    val status: Status,
    @SerialName("outputs")
    val outputs: List<NotebookOutput> = emptyList(),
    @SerialName("truncated")
    val truncated: Boolean? = null,
    @SerialName("cell")
    val cell: NotebookCell? = null,
) {
    /**
     * Each enum's value repeats its SerialName, so the wire string is available without the
     * serializer.
     */
    @Serializable
    enum class Operation(val value: String) {
        /**
         * This enum has one constant, so any other operation string fails to decode under default
         * Json settings.
         */
        @SerialName("execute") EXECUTE("execute");
    }

    @Serializable
    enum class Action(val value: String) {
        @SerialName("insert") INSERT("insert"),
        @SerialName("replace") REPLACE("replace"),
        @SerialName("delete") DELETE("delete"),
        @SerialName("create") CREATE("create");
    }

    @Serializable
    enum class Status(val value: String) {
        @SerialName("success") SUCCESS("success"),
        @SerialName("error") ERROR("error");
    }
}
