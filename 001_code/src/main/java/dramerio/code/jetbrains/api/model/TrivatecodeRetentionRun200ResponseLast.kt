/*
 * Holds one JSON object from the retention-run response, with six required keys and two optional
 * ones, mapped to Kotlin properties by kotlinx.serialization; most values stay untyped JsonElement
 * trees.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoding fails if any key without a default is missing, while absent cancelled or reclaimedBytes
 * become null.
 */
@Serializable
data class TrivatecodeRetentionRun200ResponseLast (

    @SerialName(value = "at")
    val at: JsonElement,

    @SerialName(value = "scanned")
    val scanned: JsonElement,

    @SerialName(value = "deleted")
    val deleted: JsonElement,

    @SerialName(value = "skippedActive")
    val skippedActive: JsonElement,

    @SerialName(value = "failed")
    val failed: JsonElement,

    @SerialName(value = "durationMs")
    val durationMs: JsonElement,

    @SerialName(value = "cancelled")
    val cancelled: Boolean? = null,

    @SerialName(value = "reclaimedBytes")
    val reclaimedBytes: JsonElement? = null

)
