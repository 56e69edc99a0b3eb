/*
 * Serializable request that applies a JSON edit at an index of a notebook path within a session,
 * optionally tied to an expected revision.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoding fails when "operation" or "edit" is missing, since neither has a default; absent
 * strings become empty, index becomes zero and expectedRevision becomes null.
 */
@Serializable
data class NotebookEditRequest(
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("path")
    val path: String = "",
    @SerialName("operation")
    val operation: Operation,
    @SerialName("index")
    val index: Long = 0,
    @SerialName("edit")
    val edit: JsonElement,
    @SerialName("expectedRevision")
    val expectedRevision: String? = null,
) {
    @Serializable
    enum class Operation(val value: String) {
        @SerialName("edit")
        EDIT("edit"),
    }
}
