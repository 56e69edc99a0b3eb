/*
 * Defines a serializable request to execute a notebook, naming it by id, session, path, expected
 * revision and index; only the operation has no default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class NotebookExecuteRequest(
    public val id: String = "",
    public val sessionID: String = "",
    public val path: String = "",
    public val operation: Operation,
    public val expectedRevision: String = "",
    public val index: Long = 0L,
) {
    @Serializable
    public enum class Operation(public val value: String) {
        /**
         * SerialName makes this constant encode as "execute", the same string that its value
         * property holds.
         */
        @SerialName("execute") EXECUTE("execute"),
    }
}
