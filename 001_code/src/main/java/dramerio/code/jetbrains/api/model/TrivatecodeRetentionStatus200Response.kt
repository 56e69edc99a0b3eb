/*
 * Models a JSON object with a required policy field and optional last and progress fields, which
 * decode as null when their keys are missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class TrivatecodeRetentionStatus200Response(

    @SerialName(value = "policy") @Required val policy: dramerio.code.jetbrains.api.model.TrivatecodeRetentionStatus200ResponsePolicy,

    @SerialName(value = "last") val last: dramerio.code.jetbrains.api.model.TrivatecodeRetentionStatus200ResponseLast? = null,

    @SerialName(value = "progress") val progress: dramerio.code.jetbrains.api.model.TrivatecodeRetentionStatus200ResponseProgress? = null

)
