/*
 * Pairs a required location with a list of question requests; decoding fails if either field is
 * missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class V2QuestionRequestList200Response (

    @SerialName(value = "location")
    val location: LocationInfo,

    @SerialName(value = "data")
    val data: kotlin.collections.List<QuestionV2Request>

)
