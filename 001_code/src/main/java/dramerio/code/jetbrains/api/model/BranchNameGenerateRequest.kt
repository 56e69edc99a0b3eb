package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to generate a branch name from prompt
 * @param prompt Description or prompt to base branch name on
 * @param providerID Optional AI provider ID
 * @param modelID Optional AI model ID
 */
@Serializable

data class BranchNameGenerateRequest (
    /* Description or prompt to base branch name on */
    @SerialName(value = "prompt")
    val prompt: kotlin.String = "",
    /* Optional AI provider ID */
    @SerialName(value = "providerID")
    val providerID: kotlin.String? = null,
    /* Optional AI model ID */
    @SerialName(value = "modelID")
    val modelID: kotlin.String? = null
)
