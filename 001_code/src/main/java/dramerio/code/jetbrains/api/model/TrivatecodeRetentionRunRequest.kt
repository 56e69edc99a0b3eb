package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Options for a retention run.
 */
@Serializable

data class TrivatecodeRetentionRunRequest (

    @SerialName(value = "force")
    val force: kotlin.Boolean? = null

)
