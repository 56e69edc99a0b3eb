/*
 * Maps a JSON object holding a required "policy" object and optional "last" and "progress"
 * objects, using kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if "policy" is absent, while a missing "last" or "progress" decodes as null.
 */
@Serializable
data class TrivatecodeRetentionRun200Response (

    @SerialName(value = "policy")
    val policy: TrivatecodeRetentionRun200ResponsePolicy,

    @SerialName(value = "last")
    val last: TrivatecodeRetentionRun200ResponseLast? = null,

    @SerialName(value = "progress")
    val progress: TrivatecodeRetentionRun200ResponseProgress? = null
)
