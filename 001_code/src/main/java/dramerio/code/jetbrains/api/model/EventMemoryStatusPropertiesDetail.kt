/*
 * Models the detail of a memory status event for kotlinx.serialization. Only type is required, and
 * absent JSON keys fall back to an empty message or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Counts such as tokens and operationCount are kept as raw JsonElement, so any JSON shape decodes
 * without a fixed numeric type.
 */
@Serializable
data class EventMemoryStatusPropertiesDetail(
    @SerialName("type")
    val type: Type,
    @SerialName("message")
    val message: String = "",
    @SerialName("reason")
    val reason: String? = null,
    @SerialName("duplicateOf")
    val duplicateOf: String? = null,
    @SerialName("tokens")
    val tokens: JsonElement? = null,
    @SerialName("operationCount")
    val operationCount: JsonElement? = null,
    @SerialName("added")
    val added: JsonElement? = null,
    @SerialName("removed")
    val removed: JsonElement? = null,
    @SerialName("skippedCount")
    val skippedCount: JsonElement? = null,
    @SerialName("sources")
    val sources: List<String>? = null,
    @SerialName("files")
    val files: List<String>? = null,
) {
    /**
     * Each constant's SerialName sets its JSON text, and value holds the same string for code that
     * reads it.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("saved")
        SAVED("saved"),

        @SerialName("skipped")
        SKIPPED("skipped"),

        @SerialName("recalled")
        RECALLED("recalled")
    }
}
