/*
 * Holds one JSON object for kotlinx.serialization, with each property bound to the key named in
 * its SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Six properties are raw JsonElement values with no default, so they accept any JSON type, but
 * decoding fails if any of those keys is missing. cancelled and reclaimedBytes fall back to null
 * when absent.
 */
@Serializable

data class TrivatecodeRetentionStatus200ResponseLast (

    @SerialName(value = "at")
    val at: kotlinx.serialization.json.JsonElement,

    @SerialName(value = "scanned")
    val scanned: kotlinx.serialization.json.JsonElement,

    @SerialName(value = "deleted")
    val deleted: kotlinx.serialization.json.JsonElement,

    @SerialName(value = "skippedActive")
    val skippedActive: kotlinx.serialization.json.JsonElement,

    @SerialName(value = "failed")
    val failed: kotlinx.serialization.json.JsonElement,

    @SerialName(value = "durationMs")
    val durationMs: kotlinx.serialization.json.JsonElement,

    @SerialName(value = "cancelled")
    val cancelled: kotlin.Boolean? = null,

    @SerialName(value = "reclaimedBytes")
    val reclaimedBytes: kotlinx.serialization.json.JsonElement? = null

)
