/*
 * Holds a JSON reply with a prepared flag and a duration, decoded with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A missing prepared decodes as false; durationMs is kept as raw JSON and is required.
 */
@Serializable

data class TrivatecodeSnapshotPrepare200Response (

    @SerialName(value = "prepared") val prepared: kotlin.Boolean = false,

    @SerialName(value = "durationMs") val durationMs: JsonElement
    )
