/*
 * Models the detail payload of a memory status event for kotlinx.serialization. It has a required
 * type tag (saved, skipped or recalled) and optional extras. Counts and token fields stay raw
 * JsonElement values, so they decode whatever JSON shape arrives.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only type lacks a default, so decoding fails when it is absent. Every other key may be omitted
 * and falls back to an empty message or null.
 */
@Serializable
data class EventMemoryStatus1PropertiesDetail (
    @SerialName("type") val type: Type,
    @SerialName("message") val message: String = "",
    @SerialName("reason") val reason: String? = null,
    @SerialName("duplicateOf") val duplicateOf: String? = null,
    @SerialName("tokens") val tokens: JsonElement? = null,
    @SerialName("operationCount") val operationCount: JsonElement? = null,
    @SerialName("added") val added: JsonElement? = null,
    @SerialName("removed") val removed: JsonElement? = null,
    @SerialName("skippedCount") val skippedCount: JsonElement? = null,
    @SerialName("sources") val sources: List<String>? = null,
    @SerialName("files") val files: List<String>? = null
) {
    /**
     * Each constant's SerialName equals its value string, so the JSON text and value agree.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("saved") SAVED("saved"),

        @SerialName("skipped") SKIPPED("skipped"),

        @SerialName("recalled") RECALLED("recalled");
    }
}
