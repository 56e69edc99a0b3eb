/*
 * Models a notebook request serialized with kotlinx.serialization, naming a path, an operation and
 * an arbitrary JSON edit.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only operation and edit have no defaults, so decoding fails if either key is absent.
 */
@Serializable
data class NotebookRequest(
    @SerialName("id") val id: String = "",
    @SerialName("sessionID") val sessionID: String = "",
    @SerialName("path") val path: String = "",
    @SerialName("operation") val operation: Operation,
    @SerialName("includeOutputs") val includeOutputs: Boolean = false,
    @SerialName("expectedRevision") val expectedRevision: String = "",
    @SerialName("index") val index: Long = 0,
    @SerialName("edit") val edit: JsonElement
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * EXECUTE, written in JSON as "execute", is the only operation that can be decoded.
         */
        @SerialName("execute") EXECUTE("execute");
    }
}
