package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response containing generated branch name
 */
@Serializable

data class BranchNameGenerate200Response (
    /* Generated branch name */
    @SerialName(value = "branch")
    val branch: kotlin.String?
)
