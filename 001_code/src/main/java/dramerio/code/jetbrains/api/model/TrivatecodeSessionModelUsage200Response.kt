/*
 * Holds a response body, read and written with kotlinx.serialization, that carries session IDs,
 * totals, a list of model entries and an optional session cost.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, missing sessionIDs or models become empty lists and a missing sessionCost becomes
 * null, but totals has no default, so input without it fails to decode.
 */
@Serializable
data class TrivatecodeSessionModelUsage200Response (
    @SerialName(value = "sessionIDs")
    val sessionIDs: kotlin.collections.List<kotlin.String> = emptyList(),

    @SerialName(value = "totals")
    val totals: TrivatecodeSessionModelUsage200ResponseTotals,

    @SerialName(value = "models")
    val models: kotlin.collections.List<TrivatecodeSessionModelUsage200ResponseModelsInner> = emptyList(),

    @SerialName(value = "sessionCost")
    val sessionCost: kotlin.Double ? = null,

)
