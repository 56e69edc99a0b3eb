package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response wrapping an admitted session input
 */
@Serializable

data class V2SessionPrompt200Response (

    @SerialName(value = "data") val data: SessionInputAdmitted

)
